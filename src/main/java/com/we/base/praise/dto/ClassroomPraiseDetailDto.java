/*
 * Adds a classroom record name to the inherited praise fields.
 */
package com.we.base.praise.dto;

import lombok.Data;

/**
 * 启蒙点评的引用点评样式扩展
 */
@Data
public class ClassroomPraiseDetailDto extends PraiseDto {
    private String classroomRecordName;
}
