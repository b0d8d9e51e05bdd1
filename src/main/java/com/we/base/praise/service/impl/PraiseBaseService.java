/*
 * Reads and writes the praise table through a NamedParameterJdbcTemplate built from the given
 * DataSource. Each add is validated before anything is written, and the generated key is then read
 * back through listByParams, so the caller gets the stored row with database defaults filled in.
 * Every statement binds bean properties by name, and every list query orders by id. listByParams
 * treats zero as any value and null times as open bounds, while the form-based lists treat null
 * fields as any value.
 */
package com.we.base.praise.service.impl;

import com.we.base.praise.dto.*;
import com.we.base.praise.param.*;
import com.we.base.praise.service.IPraiseBaseService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import javax.sql.DataSource;
import javax.validation.*;
import java.util.List;
import java.util.Set;

/**
 * 点评服务的数据库实现
 */
public class PraiseBaseService implements IPraiseBaseService {

    /**
     * One shared validator, built once, serves every add call.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Maps snake_case columns such as class_id onto camelCase properties such as classId.
     */
    private static final BeanPropertyRowMapper<PraiseDto> PRAISE_MAPPER = new BeanPropertyRowMapper<>(PraiseDto.class);

    private final NamedParameterJdbcTemplate jdbcTemplate;

    public PraiseBaseService(DataSource dataSource) {
        jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
    }

    public PraiseDto add(PraiseAddParam param) {
        Set<ConstraintViolation<PraiseAddParam>> violations = VALIDATOR.validate(param);
        if (!violations.isEmpty()) {
            // Throws before the insert, so a rejected param leaves the table unchanged.
            throw new ConstraintViolationException(violations);
        }
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
        // The values are positional, so their order must match the praise table's column order;
        // default lets the database generate the id, and a null createTime becomes now().
        jdbcTemplate.update("insert into praise values (default, :subType, :objectType, :objectId, :classId, :number,"
                + " :userId, :content, :createrId, :appId, :subjectId, coalesce(:createTime, now()))",
                new BeanPropertySqlParameterSource(param), keyHolder);
        // A fresh select picks up the id and server-side defaults; the zero arguments leave those
        // filters open, so only the key narrows the result.
        return getByParams(new PraiseListParam(keyHolder.getKey().longValue(), 0, 0, 0, 0, 0));
    }

    /**
     * Writes both columns unconditionally, so an unset number stores 0 and a null content stores
     * null; returns 0 when no row has that id.
     */
    public int update(PraiseUpdateParam param) {
        return jdbcTemplate.update("update praise set number = :number, content = :content where id = :id",
                new BeanPropertySqlParameterSource(param));
    }

    public PraiseDto getByParams(PraiseListParam param) {
        List<PraiseDto> praises = listByParams(param);
        // Returns the lowest-id match because listByParams orders by id, or null when nothing
        // matches.
        return praises.isEmpty() ? null : praises.get(0);
    }

    public List<PraiseDto> listByParams(PraiseListParam param) {
        // Each ":x in (0, col)" test passes every row when x is 0 and otherwise requires equality;
        // for example, id 5 keeps only row 5. The time range is inclusive, and a null bound falls
        // back to the row's own time.
        return jdbcTemplate.query("select * from praise where :id in (0, id) and :classId in (0, class_id)"
                + " and :subType in (0, sub_type) and :objectType in (0, object_type) and :objectId in (0, object_id)"
                + " and :userId in (0, user_id) and :createrId in (0, creater_id) and :subjectId in (0, subject_id)"
                + " and create_time between coalesce(:beginTime, create_time) and coalesce(:endTime, create_time)"
                + " order by id", new BeanPropertySqlParameterSource(param), PRAISE_MAPPER);
    }

    public List<PraiseDto> listFindPraise(PagingQueryForm param) {
        // Matches the form's objectId against object_id.
        return listByForm(param, "object_id");
    }

    public List<PraiseDto> listFindPraiseStudent(PagingQueryForm param) {
        // Matches the same objectId value against user_id instead.
        return listByForm(param, "user_id");
    }

    private List<PraiseDto> listByForm(PagingQueryForm param, String objectColumn) {
        // The column name is spliced into the SQL text because JDBC cannot bind identifiers, so
        // only fixed column names may be passed here.
        return jdbcTemplate.query("select * from praise where creater_id = coalesce(:createrId, creater_id)"
                + " and class_id = coalesce(:classId, class_id) and " + objectColumn + " = coalesce(:objectId, "
                + objectColumn + ") order by id", new BeanPropertySqlParameterSource(param), PRAISE_MAPPER);
    }

    public List<ClassroomPraiseDetailDto> listFindPraiseByTeachers(List<Long> ids) {
        // The template expands the id list into IN placeholders; the left join keeps praises with
        // no classroom record, leaving classroomRecordName null.
        return jdbcTemplate.query("select p.*, r.name classroom_record_name from praise p"
                + " left join classroom_record r on r.id = p.subject_id where p.creater_id in (:ids) order by p.id",
                new MapSqlParameterSource("ids", ids), new BeanPropertyRowMapper<>(ClassroomPraiseDetailDto.class));
    }
}
