/*
 * Names the operations recorded on a case, such as creating it, assigning or transferring an
 * organisation, assigning a mediator or guiding judge, and ending or restarting mediation, each
 * with a display label from getName.
 */
package com.webapp.dto.api.enums;

//操作枚举类
public enum OperateActionEnums {
    ASSIGN_GUIDING_JUDGER("分配指导法官"),
    CREATE_LAW_CASE("创建案件"),
    MEDIATE_SUCCESS("调解成功"),
    MEDIATE_FAIL("调解失败"),
    MEDIATE_CANCEL("调解撤回"),
    MEDIATE_TERMINATE("调解终止"),
    ASSIGN_ORG("分配机构"),
    TRANSFER_ORG("转移机构"),
    ASSIGN_MEDIATOR("分配调解员"),
    RESTART_MEDIATE("重启调解");



    private String name;

    OperateActionEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
