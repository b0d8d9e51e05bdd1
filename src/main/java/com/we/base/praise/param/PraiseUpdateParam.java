/*
 * Identifies a praise row by id and gives its new number and content.
 */
package com.we.base.praise.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 修改点评
 */
@Data
public class PraiseUpdateParam extends BaseParam {

    private long id;

    private int number;

    private String content;
}
