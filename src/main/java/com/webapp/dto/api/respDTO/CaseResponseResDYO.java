/*
 * Wraps the single prompt message returned as a case response, with a plain getter and setter and
 * a readable toString.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回信息——案件响应")
public class CaseResponseResDYO implements Serializable {

    @ApiModelProperty(position = 10 ,value = "响应信息")
    private String promptMessage;

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    /**
     * String concatenation prints a null message as the text null inside the single quotes.
     */
    @Override
    public String toString() {
        return "CaseResponseResDYO{" +
                "promptMessage='" + promptMessage + '\'' +
                '}';
    }
}
