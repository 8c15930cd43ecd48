/*
 * Declares POST endpoints under /file for uploading images, videos, APKs and XML text, and for
 * moving an APK; every method returns a String.
 */
package com.lanmeno.thirdparty.api.service;

import com.lanmeno.thirdparty.api.dto.MoveApkDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/file")
public interface FileRemoteService {

    /**
     * Each of the three upload methods sends its file as the multipart part named file, so
     * consumes must stay multipart/form-data.
     */
    @RequestMapping(value = "/upload_image", method = RequestMethod.POST, consumes = "multipart/form-data")
    String uploadImage( @RequestPart("file") MultipartFile file);

    @RequestMapping(value = "/upload_video", method = RequestMethod.POST, consumes = "multipart/form-data")
    String uploadVideo( @RequestPart("file") MultipartFile file);

    @RequestMapping(value = "/upload_apk", method = RequestMethod.POST, consumes = "multipart/form-data")
    String uploadApk( @RequestPart("file") MultipartFile file);

    /**
     * XML is sent as plain request parameters, its content and a file name, not as a multipart
     * part.
     */
    @RequestMapping(value = "/upload_xml", method = RequestMethod.POST)
    String uploadXml( @RequestParam("xmlString") String xmlString, @RequestParam("fileName") String fileName);

    /**
     * Both file names travel together in the request body.
     */
    @RequestMapping(value = "/move_apk", method = RequestMethod.POST)
    String moveApk(@RequestBody MoveApkDTO moveApkDTO);

}
