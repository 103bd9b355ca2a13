package com.webapp.domain.StaticConstants;

/**
 * MIN_CHECKBOX and MAX_STAR are strings while MAX_SCORE is an int, so convert before comparing
 * them with numbers.
 */
public interface UserEvaluationTemplateConstant {

    //满分设置
    int MAX_SCORE = 100;

    //最少多选项设置为2个选项
    String MIN_CHECKBOX = "2";

    //最大星级设置为5星
    String MAX_STAR = "5";





    //数据类型
    int CATEGORY_TABLE = 0;     //表格

    int CATEGORY_TOPIC = 1;     //主观评价

    int CATEGORY_OPTION = 2;    //客观评价


    //状态
    int STATUS_OFF = 0;         //停用

    int STATUS_ON = 1;          //启用

    int STATUS_DEL = 2;         //删除

}
