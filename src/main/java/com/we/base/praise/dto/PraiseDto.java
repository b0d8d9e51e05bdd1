/*
 * Carries one row of the praise table; the service's row mapper fills each field from the
 * snake_case column with the matching name.
 */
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

    private int subType;

    private int objectType;

    private long objectId;

    private long classId;

    private int number;

    private long userId;

    private String content;

    private long createrId;

    private long appId;

    private long subjectId;

    private Date createTime;
}
