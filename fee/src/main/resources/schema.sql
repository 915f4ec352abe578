CREATE TABLE IF NOT EXISTS `tbl_vip_type` (
    `id`      INT NOT NULL AUTO_INCREMENT,
    `park_id` INT,
    `name`    VARCHAR(64),
    `is_fee`  INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_vip_region` (
    `id`        BIGINT NOT NULL AUTO_INCREMENT,
    `type_id`   INT,
    `region_id` BIGINT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_vip_info` (
    `id`         INT NOT NULL AUTO_INCREMENT,
    `park_id`    INT,
    `type_id`    INT,
    `owner`      VARCHAR(64),
    `phone`      VARCHAR(32),
    `start_time` DATETIME,
    `end_time`   DATETIME,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_vip_plate` (
    `id`        BIGINT NOT NULL AUTO_INCREMENT,
    `vip_id`    INT,
    `plate_num` VARCHAR(32),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_vip_record` (
    `id`           INT NOT NULL AUTO_INCREMENT,
    `park_id`      INT,
    `vip_id`       INT,
    `type_id`      INT,
    `plate_num`    VARCHAR(1024),
    `oper_type`    INT,
    `owner`        VARCHAR(64),
    `phone`        VARCHAR(32),
    `start_time`   DATETIME,
    `end_time`     DATETIME,
    `remark`       VARCHAR(255),
    `oper_account` VARCHAR(64),
    `oper_time`    DATETIME,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_send_info` (
    `id`             BIGINT NOT NULL AUTO_INCREMENT,
    `park_id`        BIGINT,
    `level`          INT,
    `service_type`   INT,
    `service_id`     BIGINT,
    `include`        VARCHAR(8),
    `send_num`       INT,
    `next_fire_time` INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_refund` (
    `id`            BIGINT NOT NULL AUTO_INCREMENT,
    `park_id`       BIGINT,
    `refund_status` INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_month_apply_record` (
    `id`        BIGINT NOT NULL AUTO_INCREMENT,
    `park_id`   BIGINT,
    `plate_num` VARCHAR(32),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tbl_month_rel_space` (
    `id`       BIGINT NOT NULL AUTO_INCREMENT,
    `month_id` BIGINT,
    `space_id` BIGINT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;
