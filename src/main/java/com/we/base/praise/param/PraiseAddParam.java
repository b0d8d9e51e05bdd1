/*
 * Holds the input for adding a praise, with Lombok-generated accessors; bean validation rejects
 * the type and id fields below 1.
 */
package com.we.base.praise.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

import javax.validation.constraints.DecimalMin;

@Data
public class PraiseAddParam extends BaseParam {

    /**
     * 点评级别
     */
    private int subType;

    /**
     * On a primitive int, DecimalMin also rejects the default 0, so an unset value fails with this
     * message.
     */
    @DecimalMin(value = "1", message ="类型不能为空")
    private int objectType;//表扬对象类型

    @DecimalMin(value = "1", message ="objectId不能为空")
    private long objectId;//表扬对象ID

    @DecimalMin(value = "1", message ="班级id不能为空")
    private long classId;

    private int number;

    @DecimalMin(value = "1", message ="被表扬人id不能为空")
    private long userId;

    private String content;

    private long createrId;//老师ID

    private long appId; //应用ID

    private long subjectId; //主题ID

    private Date createTime;

}
