/*
 * Boots the fee service, scanning every com.ellerix package for beans and registering as MyBatis
 * mappers the interfaces under any package named dao.
 */
package com.ellerix.fee;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 收费服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.ellerix")
@MapperScan("com.ellerix.**.dao")
public class FeeApplication {

    public static void main(String[] args) {
        SpringApplication.run(FeeApplication.class, args);
    }
}
