/*
 * Holds the source and target file names sent to move_apk.
 */
package com.lanmeno.thirdparty.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MoveApkDTO implements Serializable {

    public String fromFileName;
    public String toFileName;

}
