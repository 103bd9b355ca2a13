/*
 * Describes one export record: the file, when the export began and finished, where the file lives,
 * and its state; Lombok @Data generates the accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 导出记录-返回参数（batch_export_attachment 的一行）
 */
@ApiModel("返回参数——导出记录")
@Data
public class BatchExportAttachmentRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "文件名称")
    private String fileName;

    /**
     * Times are preformatted text, so the server decides their format.
     */
    @ApiModelProperty(position = 20, value = "导出时间")
    private String exportTime;

    @ApiModelProperty(position = 30, value = "完成时间")
    private String finishTime;

    @ApiModelProperty(position = 40, value = "文件地址")
    private String url;

    @ApiModelProperty(position = 50, value = "导出状态")
    private String status;
}
