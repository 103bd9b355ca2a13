/*
 * Pages through level-5 AREAS rows under a given area code, each with its AREAS_CONFIGURATION id
 * and its linked organization's id and name, mapped into AreasConfigurationRespDTO. The query runs
 * twice: once unpaged to count rows, then paged with scalar types and bean mapping. isTest appends
 * a clause that either keeps only organizations marked R_TEST or excludes them.
 */
package com.webapp.dao;

import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AreasConfiguration;
import com.webapp.dto.api.reqDTO.AreasConfigurationReqDTO;
import com.webapp.dto.api.respDTO.AreasConfigurationRespDTO;

import java.util.ArrayList;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class AreasConfigurationDao extends  AbstractDAO<AreasConfiguration>{


    /**
     * 查询地区对应配置机构的具体信息
     * @param dto 查询参数实体类
     * @param isTest 为true时只查测试账号，否则过滤测试账号
     * @return PageResponse<AreasConfigurationRespDTO>
     */
    public PageResponse<AreasConfigurationRespDTO> getAreasConfigurationRespDTO(AreasConfigurationReqDTO dto,Boolean isTest) {
        String sql="SELECT ac.ID id,a.CODE areasCode,a.SNAME areasName,ac.ORG_ID orgId,o.ORGANIZATION_NAME orgName FROM AREAS a " +
                "left join AREAS_CONFIGURATION ac on a.CODE = ac.AREAS_CODE " +
                "left join ORGANIZATION o on ac.ORG_ID =o.ID and o.ID !=0 " +
                "WHERE a.CODE like :areasCode and a.`LEVEL` =5 ";
        if (dto.getOnlyFindUnConfigurationVillage()){
            // Keeps only areas with no configured organization, whether ORG_ID is null or an empty
            // string.
            sql+=" and (ac.ORG_ID is null or ac.ORG_ID = '') ";
        }
        sql +=isTest(isTest);
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql)
                .setParameter("areasCode", dto.getAreasCode().replaceAll("00$|0000$|000000$|00000000$", "%"));

        // Runs the full unpaged query only to count rows; that count becomes the page total.
        int size = nativeQuery.list().size();

        if (size==0){
            // An empty result returns a fixed page of size 10, index 1 and total 0, whatever
            // paging the request asked for.
            return new PageResponse<AreasConfigurationRespDTO>(new ArrayList<>(), 10,1,0);
        }

        Query list = nativeQuery.setFirstResult(dto.getStartIndex())
                .setMaxResults(dto.getPageSize())
                .addScalar("id", StandardBasicTypes.LONG)
                .addScalar("areasCode", StandardBasicTypes.STRING)
                .addScalar("areasName", StandardBasicTypes.STRING)
                .addScalar("orgId", StandardBasicTypes.STRING)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .setResultTransformer(Transformers.aliasToBean(AreasConfigurationRespDTO.class));

        return new PageResponse<AreasConfigurationRespDTO>(list.list(), dto.getPageSize(), dto.getPageIndex(),size);
    }

    //判断是否过滤测试账号 return sql
    public String isTest(Boolean isTest) {
        String sql = "";
        // A null isTest throws on unboxing. The non-test clause also keeps rows with no joined
        // organization, since their SHUNT_SMALL is null. The test clause requires a joined
        // organization that carries the marker.
        if (!isTest) {
            sql = " and (o.SHUNT_SMALL is null or o.SHUNT_SMALL != 'R_TEST') ";
        } else {
            sql = " and o.SHUNT_SMALL = 'R_TEST' ";
        }
        return sql;
    }
}
