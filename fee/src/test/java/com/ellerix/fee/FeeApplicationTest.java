/*
 * Starts the whole application against a database of its own to check three things. Startup
 * creates the database and its nine tables when they are absent. Startup reuses existing tables.
 * Rows in those tables survive a restart.
 */
package com.ellerix.fee;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FeeApplicationTest {

    static final String DB_NAME = "ellerix_fee_start_test";

    static ConfigurableApplicationContext start() {
        // The DB_NAME argument overrides that property, keeping this run apart from the
        // ellerix_fee_test database the service tests share.
        return SpringApplication.run(FeeApplication.class, "--DB_NAME=" + DB_NAME);
    }

    static List<String> tables(ConfigurableApplicationContext context) {
        return context.getBean(JdbcTemplate.class).queryForList(
                "SELECT table_name FROM information_schema.tables WHERE table_schema = ? ORDER BY table_name",
                String.class, DB_NAME);
    }

    @Test
    void startCreatesTheDatabaseAndItsTablesAndStartsAgainOnThem() {
        try (ConfigurableApplicationContext context = start()) {
            // Dropping the database after a first start makes the second start begin from nothing.
            context.getBean(JdbcTemplate.class).execute("DROP DATABASE " + DB_NAME);
        }
        try (ConfigurableApplicationContext context = start()) {
            // Nine tables, one per entity table listed below.
            assertEquals(9, tables(context).size());
            // This row must still be there after the third start, showing that startup does not
            // recreate existing tables.
            context.getBean(JdbcTemplate.class).execute("INSERT INTO tbl_refund (park_id) VALUES (1)");
        }
        try (ConfigurableApplicationContext context = start()) {
            assertEquals(List.of("tbl_month_apply_record", "tbl_month_rel_space", "tbl_refund", "tbl_send_info",
                    "tbl_vip_info", "tbl_vip_plate", "tbl_vip_record", "tbl_vip_region", "tbl_vip_type"), tables(context));
            assertEquals(1, context.getBean(JdbcTemplate.class).queryForObject("SELECT COUNT(*) FROM tbl_refund", Integer.class));
        }
    }
}
