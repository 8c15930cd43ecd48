/*
 * Starts the Spring Boot app ThirdpartyStub once, when the class loads, and drives it through
 * Feign clients built from the Spring-annotated remote service interfaces. The file test reads
 * back what the server wrote to disk and compares it with the bytes sent. The SMS test checks the
 * replies.
 */
package com.lanmeno.thirdparty.api;

import static org.junit.jupiter.api.Assertions.*;

import com.lanmeno.thirdparty.api.dto.*;
import com.lanmeno.thirdparty.api.service.*;
import feign.Feign;
import feign.codec.Decoder;
import feign.form.spring.SpringFormEncoder;
import feign.jackson.*;
import feign.spring.SpringContract;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.mock.web.MockMultipartFile;
import stubs.ThirdpartyStub;

class RemoteServiceTest {

    /**
     * Port 0 lets the server pick any free port, and the real one is read back from
     * local.server.port, so the URL is known only after startup.
     */
    static String url = "http://localhost:" + SpringApplication.run(ThirdpartyStub.class, "--server.port=0").getEnvironment().getProperty("local.server.port");

    static <T> T client(Class<T> type) {
        // Replies declared as String, such as file paths and codes, are decoded as plain text and
        // everything else goes through Jackson. The form encoder sends MultipartFile arguments as
        // multipart.
        return Feign.builder().contract(new SpringContract()).encoder(new SpringFormEncoder(new JacksonEncoder()))
                .decoder((r, t) -> (t == String.class ? new Decoder.Default() : new JacksonDecoder()).decode(r, t)).target(type, url);
    }

    @Test
    void files() throws Exception {
        FileRemoteService files = client(FileRemoteService.class);
        // The reply is the path the server wrote, which resolves here because client and server
        // run in one process with the same working directory.
        assertEquals("png", Files.readString(Path.of(files.uploadImage(new MockMultipartFile("file", "a.png", null, "png".getBytes())))));
        assertEquals("mp4", Files.readString(Path.of(files.uploadVideo(new MockMultipartFile("file", "a.mp4", null, "mp4".getBytes())))));
        // The result is ignored, but a.apk must exist for the move below.
        files.uploadApk(new MockMultipartFile("file", "a.apk", null, "apk".getBytes()));
        // The ampersand checks that the XML text reaches the file unaltered.
        assertEquals("<a>&</a>", Files.readString(Path.of(files.uploadXml("<a>&</a>", "a.xml"))));
        MoveApkDTO move = new MoveApkDTO();
        move.setFromFileName("a.apk");
        move.setToFileName("b.apk");
        // Move returns the destination path, whose contents must still be the apk bytes.
        assertEquals("apk", Files.readString(Path.of(files.moveApk(move))));
    }

    @Test
    void sms() {
        SmsRemoteService sms = client(SmsRemoteService.class);
        // The server pads the code to six digits, so an exact six-digit match is expected.
        assertTrue(sms.sendVc("138").matches("\\d{6}"));
        SendSmsDTO one = new SendSmsDTO();
        one.setMobile("138");
        one.setTemplateCode("T1");
        assertTrue(sms.sendSms(one));
        assertTrue(sms.sendDxqcSms(one));
        SendBatchSmsDTO batch = new SendBatchSmsDTO();
        batch.setMobiles(List.of("138", "139"));
        assertTrue(sms.sendBatchSms(batch));
    }
}
