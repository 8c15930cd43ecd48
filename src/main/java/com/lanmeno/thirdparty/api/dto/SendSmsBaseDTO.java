/*
 * Package-private Serializable holder for an SMS template code, with Lombok accessors.
 */
package com.lanmeno.thirdparty.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
class SendSmsBaseDTO implements Serializable {

    private String templateCode;

}
