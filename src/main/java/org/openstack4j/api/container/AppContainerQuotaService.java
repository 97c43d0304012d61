package org.openstack4j.api.container;

import org.openstack4j.common.RestService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.container.AppContainerQuotaSet;
import org.openstack4j.model.container.AppContainerQuotaSetUsage;

/**
 * Compute 应用容器配额模块服务
 */
public interface AppContainerQuotaService extends RestService {

	/**
	 * 获取用户配额
	 * @param userId 用户id
	 * @return 返回用户配额
	 */
	AppContainerQuotaSet get(String userId);

	/**
	 * 获取用户配额使用情况
	 * @param userId 用户id
	 * @return 返回用户配额使用情况
	 */
	AppContainerQuotaSetUsage getUsage(String userId);

	/**
	 * 获取默认配额
	 * @param userId 用户id
	 * @return 默认配额
	 */
	AppContainerQuotaSet getDefault(String userId);

	/**
	 * 更新用户配额
	 * @param userId 用户id
	 * @param quotaSet 配额对象
	 * @return 配额设置
	 */
	AppContainerQuotaSet update(String userId, AppContainerQuotaSet quotaSet);

	/**
	 * 删除用户的配额设置
	 * @param userId 用户id
	 * @return 操作响应
	 */
	ActionResponse delete(String userId);

}
