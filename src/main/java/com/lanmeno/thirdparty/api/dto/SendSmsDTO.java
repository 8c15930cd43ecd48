/*
 * Single-recipient SMS request: one mobile number plus its template-parameter map.
 */
package com.lanmeno.thirdparty.api.dto;

import java.util.Map;

import lombok.Data;

@Data
public class SendSmsDTO extends SendSmsBaseDTO {

    private String mobile;
    private Map<String, String> templateParam;

}
