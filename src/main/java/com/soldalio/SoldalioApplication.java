/*
 * Starts the Spring Boot application, and @MapperScan registers the MyBatis mapper interfaces in
 * com.soldalio.system.mapper as beans.
 */
package com.soldalio;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动程序
 *
 */
@SpringBootApplication
@MapperScan("com.soldalio.system.mapper")
public class SoldalioApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(SoldalioApplication.class, args);
    }
}
