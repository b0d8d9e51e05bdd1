/*
 * Holds the criteria for listing praises, filled through setters or the two constructors, which
 * differ only in whether id is set.
 */
package com.we.base.praise.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

/**
 * 查询点评列表
 */
@Data
public class PraiseListParam extends BaseParam {

    /**
     * Declaring the other constructors removes the implicit no-argument one, so this keeps it
     * available.
     */
    public PraiseListParam(){

    }

    public PraiseListParam(int subType,int objectType,long objectId,long userId,long classId){
        this.objectId = objectId;
        this.objectType = objectType;
        this.subType = subType;
        this.userId = userId;
        this.classId = classId;
    }

    /**
     * Fields not passed here, such as createrId, subjectId and both time bounds, keep their
     * defaults of 0 or null.
     */
    public PraiseListParam(long id,int subType,int objectType,long objectId,long userId,long classId){
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.subType = subType;
        this.userId = userId;
        this.classId = classId;
    }

    private long id;

    private long classId;

    private int subType;//点评级别

    private int objectType;//表扬对象类型 参考praise 表描述

    private long objectId;//表扬对象ID

    private long userId; //表扬宝贝ID

    private long createrId;//老师id

    private long subjectId;//概念为:(申报ID、物品ID, 积分配置ID,班级公告,班级通知,作业等点评的对象)

    private Date beginTime;

    private Date endTime;
}
