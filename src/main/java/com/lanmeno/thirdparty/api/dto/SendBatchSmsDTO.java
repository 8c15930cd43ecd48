/*
 * Batch SMS request: several mobile numbers sharing one template-parameter map.
 */
package com.lanmeno.thirdparty.api.dto;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class SendBatchSmsDTO extends SendSmsBaseDTO {

    private List<String> mobiles;
    private Map<String, String> templateParam;

}
