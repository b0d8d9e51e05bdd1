/*
 * Serializable paging filter whose Long ids may stay null when unset.
 */
package com.we.base.praise.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class PagingQueryForm implements Serializable{

    private Long createrId;//老师id

    private Long classId;//班级id

    private Long objectId;//表扬对象id

}
