package com.we.base.common.service;

/**
 * 基础服务: D 为 DTO, A 为新增参数, U 为修改参数
 */
public interface IBaseService<D, A, U> {

    D add(A param);

    /**
     * @return 修改的行数
     */
    int update(U param);
}
