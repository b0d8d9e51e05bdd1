package com.we.base.praise.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 点评
 */
@Data
public class PraiseDto implements Serializable {

    private long id;

    private int subType;//点评级别

    private int objectType;//表扬对象类型

    private long objectId;//表扬对象ID

    private long classId;

    private int number;

    private long userId;//被表扬人id

    private String content;

    private long createrId;//老师ID

    private long appId;//应用ID

    private long subjectId;//主题ID

    private Date createTime;
}
