/*
 * Exercises PraiseBaseService against its own in-memory H2 database in MySQL mode, built by a
 * classpath script. Each test instance first inserts two rows: teacher 1 praising user 10, stamped
 * now, and teacher 2 praising user 20, stamped at epoch zero. The tests then check filters, time
 * bounds, update, rejection of invalid input and the two form-based and teacher-based lists.
 */
package com.we.base.praise.service.impl;

import com.we.base.praise.dto.PraiseDto;
import com.we.base.praise.param.*;
import org.junit.Test;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import javax.validation.ConstraintViolationException;
import java.util.Date;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class PraiseBaseServiceTest {

    /**
     * JUnit builds a new instance per test, so this counter gives each test a distinct database
     * name and fresh rows.
     */
    private static int databases;

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between the separate connections
     * DriverManagerDataSource opens for each call.
     */
    private final DriverManagerDataSource dataSource = new DriverManagerDataSource("jdbc:h2:mem:praise" + databases++
            + ";MODE=MySQL;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:praise.sql'");

    private final PraiseBaseService service = new PraiseBaseService(dataSource);

    /**
     * Field initializers run in order, so service exists before these adds; objectId becomes 20
     * here and 30 for second.
     */
    private final PraiseDto first = add(1, 10, null);

    private final PraiseDto second = add(2, 20, new Date(0));

    private PraiseDto add(long createrId, long userId, Date createTime) {
        PraiseAddParam param = new PraiseAddParam();
        param.setObjectType(1);
        param.setClassId(1);
        param.setObjectId(userId + 10);
        param.setUserId(userId);
        param.setCreaterId(createrId);
        param.setSubjectId(createrId);
        param.setCreateTime(createTime);
        return service.add(param);
    }

    @Test
    public void addUpdateAndListByParams() {
        // The nonzero value 20 matches only the second row, while 12 in the next check matches no
        // value either row holds.
        assertEquals(second, service.getByParams(new PraiseListParam(0, 0, 0, 20, 0)));
        assertNull(service.getByParams(new PraiseListParam(0, 0, 0, 12, 0)));
        PraiseListParam param = new PraiseListParam();
        // A begin time of 1000 ms excludes second (stamped at 0) but keeps first (stamped now).
        param.setBeginTime(new Date(1000));
        assertEquals(asList(first), service.listByParams(param));
        // With end equal to begin at 1000 ms, first's current timestamp is out of range, so
        // nothing matches.
        param.setEndTime(param.getBeginTime());
        assertTrue(service.listByParams(param).isEmpty());
        PraiseUpdateParam update = new PraiseUpdateParam();
        update.setId(second.getId());
        update.setContent("好");
        assertEquals(1, service.update(update));
        // Index 1 is second because results are ordered by id.
        assertEquals("好", service.listByParams(new PraiseListParam()).get(1).getContent());
    }

    @Test
    public void addRejectsInvalidParam() {
        try {
            // userId 0 is expected to fail validation on PraiseAddParam.
            add(1, 0, null);
            fail();
        } catch (ConstraintViolationException expected) {
            // Still two rows, since validation runs before the insert.
            assertEquals(2, service.listByParams(new PraiseListParam()).size());
        }
    }

    @Test
    public void listFindPraise() {
        PagingQueryForm form = new PagingQueryForm();
        // objectId 20 matches first's object_id (10 + 10) in listFindPraise and second's user_id
        // in listFindPraiseStudent.
        form.setObjectId(20L);
        assertEquals(asList(first), service.listFindPraise(form));
        assertEquals(asList(second), service.listFindPraiseStudent(form));
        // Record 1 matches first's subjectId, which add sets to its createrId of 1; teacher 2's
        // praise points at subject 2, which has no record.
        new NamedParameterJdbcTemplate(dataSource).update("insert into classroom_record values (:id, :name)",
                new MapSqlParameterSource("id", 1).addValue("name", "语文课"));
        assertEquals("语文课", service.listFindPraiseByTeachers(asList(1L)).get(0).getClassroomRecordName());
        assertNull(service.listFindPraiseByTeachers(asList(2L)).get(0).getClassroomRecordName());
    }
}
