/*
 * Declares the praise service contract: it inherits the generic base service, typed with the
 * praise DTO and its add and update params, and adds filtered lookups, paged classroom-praise
 * queries and a detail lookup by teacher ids.
 */
package com.we.base.praise.service;

import com.we.base.common.service.IBaseService;
import com.we.base.praise.dto.ClassroomPraiseDetailDto;
import com.we.base.praise.dto.PraiseDto;
import com.we.base.praise.param.PagingQueryForm;
import com.we.base.praise.param.PraiseAddParam;
import com.we.base.praise.param.PraiseListParam;
import com.we.base.praise.param.PraiseUpdateParam;

import java.util.List;

public interface IPraiseBaseService extends IBaseService<PraiseDto, PraiseAddParam, PraiseUpdateParam> {


	/**
	 * Takes the same filter type as listByParams but returns one PraiseDto instead of a list.
	 */
	PraiseDto getByParams(PraiseListParam param);


	List<PraiseDto> listByParams(PraiseListParam param);


    /**
     * @Description:
     *              查询上课表扬数据
     * @param param
     * @return List<PraiseDto>
     */
    public List<PraiseDto> listFindPraise(PagingQueryForm param);

	/**
	 * @Description:
	 *              查询上课表扬数据
	 * @param param
	 * @return List<PraiseDto>
	 */
	public List<PraiseDto> listFindPraiseStudent(PagingQueryForm param);


	/**
	 * @Description:
	 * 根据老师id获取表扬详情
	 * @param ids
	 * @return List<ClassroomPraiseDetailDto>
	 */
	public List<ClassroomPraiseDetailDto> listFindPraiseByTeachers(List<Long> ids);
}
