/*
 * Lists the IVR outbound-call scenes used for case reminders, each with a Chinese scene name and a
 * numeric string id.
 */
package com.webapp.domain.enums;

/**
 * IVR外呼应用场景类型
 *
 */

public enum IVRPhoneApplicationSceneEnum {

    ROBOT_ID_43("ODR平台案件催办（管理员）","43"),
    ROBOT_ID_44("ODR平台案件催办（调解员）","44");

    private String sceneName;
    private String sceneId;

    public String getSceneName() {
        return sceneName;
    }

    public String getSceneId() {
        return sceneId;
    }

    /**
     * Takes the name before the id, the reverse of the code-then-name order used by most of the
     * enums here.
     */
    IVRPhoneApplicationSceneEnum(String sceneName, String sceneId) {
        this.sceneName = sceneName;
        this.sceneId = sceneId;
    }

}
