// Stand-in for the third-party service: stores files in target/files, prints SMS instead of sending.
package stubs;

import com.lanmeno.thirdparty.api.dto.*;
import com.lanmeno.thirdparty.api.service.*;
import java.nio.file.*;
import lombok.SneakyThrows;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@SpringBootApplication
@RestController
public class ThirdpartyStub implements FileRemoteService {

    /**
     * Relative to the working directory: every upload writes here and moveApk reads from here.
     */
    static final Path DIR = Path.of("target/files");

    /**
     * Image and video uploads reuse the apk write logic.
     */
    public String uploadImage(MultipartFile file) { return uploadApk(file); }

    public String uploadVideo(MultipartFile file) { return uploadApk(file); }

    /**
     * Creates the directory if absent, writes the bytes under the client's original file name,
     * overwriting any same-named file, and returns the written path.
     */
    @SneakyThrows
    public String uploadApk(MultipartFile file) { return Files.write(Files.createDirectories(DIR).resolve(file.getOriginalFilename()), file.getBytes()).toString(); }

    /**
     * Like uploadApk, but writes the given text as UTF-8 under the given name.
     */
    @SneakyThrows
    public String uploadXml(String xmlString, String fileName) { return Files.writeString(Files.createDirectories(DIR).resolve(fileName), xmlString).toString(); }

    /**
     * Does not create the directory, so a missing source makes Files.move throw, rethrown
     * unchecked. An existing target is replaced.
     */
    @SneakyThrows
    public String moveApk(MoveApkDTO moveApkDTO) {
        return Files.move(DIR.resolve(moveApkDTO.fromFileName), DIR.resolve(moveApkDTO.toFileName), StandardCopyOption.REPLACE_EXISTING).toString();
    }

    /**
     * Second controller in the same app, picked up by component scan of the stubs package.
     */
    @RestController
    static class Sms implements SmsRemoteService {

        public String sendVc(String mobile) {
            // Math.random times 1e6 gives 0 to 999999, and %06d pads it, so 4271 becomes 004271.
            String code = String.format("%06d", (int) (Math.random() * 1e6));
            System.out.println("SMS to " + mobile + ": " + code);
            return code;
        }

        public Boolean sendSms(SendSmsDTO sendSmsDTO) {
            // The template code is printed separately because the Lombok toString of the subclass
            // lists only its own fields.
            System.out.println(sendSmsDTO.getTemplateCode() + " " + sendSmsDTO);
            return true;
        }

        /**
         * Delegates, so it prints and answers exactly as sendSms.
         */
        public Boolean sendDxqcSms(SendSmsDTO sendSmsDTO) { return sendSms(sendSmsDTO); }

        public Boolean sendBatchSms(SendBatchSmsDTO sendBatchSmsDTO) {
            System.out.println(sendBatchSmsDTO.getTemplateCode() + " " + sendBatchSmsDTO);
            return true;
        }
    }
}
