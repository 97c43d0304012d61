package org.openstack4j.api.container;

import java.util.List;
import java.util.Map;

import org.openstack4j.common.RestService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.container.AppContainer;
import org.openstack4j.model.container.AppContainerAction;
import org.openstack4j.model.container.AppContainerCommit;
import org.openstack4j.model.container.AppContainerCreate;
import org.openstack4j.model.container.AppContainerExecResult;
import org.openstack4j.model.container.AppContainerLog;
import org.openstack4j.model.container.AppContainerNetwork;
import org.openstack4j.model.container.AppContainerStats;
import org.openstack4j.model.container.AppContainerUpdate;
import org.openstack4j.model.container.NetworkAttach;
import org.openstack4j.model.container.NetworkDetach;

/**
 * Compute应用容器服务
 */
public interface AppContainerService extends RestService {

	/**
	 * 获取所有容器列表
	 * @return 容器列表信息
	 */
	List<? extends AppContainer> list();

	/**
	 * 根据条件获取所有容器列表
	 * @param filters 参数列表，没有这个参数
	 * @return 容器列表信息
	 */
	List<? extends AppContainer> list(Map<String, String> filters);

	/**
	 * Get a container by id
	 *
	 * @param id Container id
	 * @return Container or null if not found
	 */
	AppContainer get(String id);

	/**
	 * Create a new Container
	 *
	 * @return the created container
	 */
	AppContainer create(AppContainerCreate create);

	/**
	 * 删除容器
	 * @param id 容器id
	 * @param force 是否强制删除 true或false
	 * @return 操作响应
	 */
	ActionResponse delete(String id, boolean force);

	/**
	 * 删除容器
	 * @param id 容器id
	 * @param force 是否强制删除 true或false
	 * @param removeVolumes  true或false，与之前制定的容器相关的删除卷
	 * @return 操作响应
	 */
	ActionResponse delete(String id, boolean force, boolean removeVolumes);

	/**
	 * 获取容器性能数据
	 * @param id 容器id
	 * @return 获取容器性能数据
	 */
	AppContainerStats stats(String id);

	/**
	 * 容器开机
	 * @param id 容器id
	 * @return 操作响应
	 */
	ActionResponse start(String id);

	/**
	 * 停止容器
	 * @param id 容器id
	 * @return 操作响应
	 */
	ActionResponse stop(String id);

	/**
	 * Stop then start a container.

	 * @return 操作响应
	 */
	ActionResponse restart(String id);

	/**
	 * Pause a container

	 * @return 操作响应
	 */
	ActionResponse pause(String id);

	/**
	 * UnPause a container

	 * @return 操作响应
	 */
	ActionResponse unpause(String id);

	/**
	 * Rebuild a container with same image, same port, same volume and same network(IP or PORT)

	 * @return 操作响应
	 */
	ActionResponse rebuild(String id);

	/**
	 * Kill a container (force stop)

	 * @return 操作响应
	 */
	ActionResponse kill(String id);

	/**
	 * List network information associated to a container

	 * @return Networks
	 */
	List<? extends AppContainerNetwork> networkList(String id);

	/**
	 * Get logs of a container

	 * @return Logs
	 */
	String logs(String id, AppContainerLog log);

	/**
	 * List actions of a container
	 * @param id 容器id
	 * @return 获取容器操作列表
	 */

	List<? extends AppContainerAction> listActions(String id);

	/**
	 * 获取容器操作日志
	 *  @param id 容器id
	 * @param requestId 操作的请求id
	 * @return 获取容器操作日志
	 **/
	AppContainerAction actions(String id, String requestId);

	/**
	 * Execute a command in a running container (only console protocol)
	 *  @param id 容器id
	 * @param cmd 操作命令
	 * @return 返回操作结果
	 **/
	AppContainerExecResult executeCommand(String id, String cmd);

	/**
	 * get command execution result in a container
	 * @param resultUrl get by '/exec'
	 * @return result
	 */
	String attach(String resultUrl);

	/**
	 * Commit modification of running container to a new image, and push the image into image registry

	 * @return 操作响应
	 */
	String commit(AppContainerCommit commit);

	/**
	 * 重命名容器
	 * @param id      容器id
	 * @param newName 新名称
	 * @return 容器信息
	 */
	AppContainer rename(String id, String newName);

	/**
	 * 更新容器
	 * @param id      容器id
	 * @param update  容器更新信息
	 * @return 容器信息
	 */
	AppContainer update(String id, AppContainerUpdate update);

	/**
	 * 容器绑定网络
	 * @param id     容器id
	 * @param attach 容器绑定网络对象
	 * @return 操作响应
	 */
	ActionResponse networkAttach(String id, NetworkAttach attach);

	/**
	 * 容器分离网络
	 * @param id     容器id
	 * @param detach 分离网络对象
	 * @return 操作响应
	 */
	ActionResponse networkDetach(String id, NetworkDetach detach);

	/**
	 * 写入文件
	 * @param id      容器id
	 * @param path    文件路径
	 * @param content 文件内容
	 * @param mode    文件权限
	 * @return 操作响应
	 */
	ActionResponse writeFile(String id, String path, String content, String mode);

	/**
	 * 写入文件
	 * @param id      容器id
	 * @param path    文件路径
	 * @param content 文件内容
	 * @param mode    文件权限
	 * @param mkDir   是否创建文件
	 * @return 操作响应
	 */
	ActionResponse writeFile(String id, String path, String content, String mode, Boolean mkDir);

	/**
	 * 读文件
	 * @param id      容器id
	 * @param path    文件路径
	 * @return 文件内容
	 */
	String readFile(String id, String path);

}
