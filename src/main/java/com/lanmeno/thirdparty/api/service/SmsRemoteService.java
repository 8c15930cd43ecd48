/*
 * Declares POST endpoints under /sms for a verification code, single messages and batch messages.
 */
package com.lanmeno.thirdparty.api.service;

import com.lanmeno.thirdparty.api.dto.SendBatchSmsDTO;
import com.lanmeno.thirdparty.api.dto.SendSmsDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/sms")
public interface SmsRemoteService {

    /**
     * Sends only a mobile number as a request parameter and returns a String, unlike the Boolean
     * send calls.
     */
    @RequestMapping(value = "/send_vc", method = RequestMethod.POST)
    String sendVc(@RequestParam("mobile") String mobile);

    @RequestMapping(value = "/send_sms", method = RequestMethod.POST)
    Boolean sendSms(@RequestBody SendSmsDTO sendSmsDTO);

    /**
     * Takes the same SendSmsDTO body as sendSms, but posts it to its own path.
     */
    @RequestMapping(value = "/send_dxqc_sms", method = RequestMethod.POST)
    Boolean sendDxqcSms(@RequestBody SendSmsDTO sendSmsDTO);

    @RequestMapping(value = "/send_batch_sms", method = RequestMethod.POST)
    Boolean sendBatchSms(@RequestBody SendBatchSmsDTO sendBatchSmsDTO);

}
