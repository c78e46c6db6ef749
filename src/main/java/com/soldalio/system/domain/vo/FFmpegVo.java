/*
 * Holds one video URL string, with Lombok-generated getters, setters, equals, hashCode and
 * toString.
 */
package com.soldalio.system.domain.vo;

import lombok.Data;

@Data
public class FFmpegVo {
    private String videoUrl;
}
