-- Tables and database functions that the native SQL uses and no entity makes; run at every start.

-- message templates by number (MessageTemplateDao.getTemplate)
CREATE TABLE IF NOT EXISTS MESSAGE_TEMPLATE (
    `NO` VARCHAR(64) NOT NULL,
    TITLE VARCHAR(255),
    CONTENT TEXT
);

-- plain text of a column written by MysqlAesUtil.aesEncrypt (AES_ENCRYPT + HEX); NULL stays NULL, a value that is not such ciphertext comes back unchanged
CREATE OR REPLACE FUNCTION aesDecrypt(content LONGTEXT CHARSET utf8mb4, aesKey VARCHAR(255) CHARSET utf8mb4) RETURNS LONGTEXT CHARSET utf8mb4 DETERMINISTIC RETURN IFNULL(CAST(AES_DECRYPT(UNHEX(content), aesKey) AS CHAR CHARACTER SET utf8mb4), content);

-- organisations, courts, areas, dictionary

-- OrganizationDao.saveOss/deleteOss (write), getChildOrg, getChildOrgCount, getOrgCount, getCaseNum*, getMediationOrg,
-- getOrgByDistance, exitRelation ... (read): organisation -> child organisation index.
CREATE TABLE IF NOT EXISTS ORGANIZATION_SERVICE_SEARCH (
  ORG_ID         BIGINT,
  ORG_NAME       VARCHAR(255),
  CHILD_ORG_ID   BIGINT,
  CHILD_ORG_NAME VARCHAR(255),
  `LEVEL`        INT,
  CREATE_TIME    DATETIME,
  TYPE           VARCHAR(50)
);

-- OrganizationDao.saveOperation: log of an organisation going online/offline.
CREATE TABLE IF NOT EXISTS ORG_ONLINE_OPERATION_RECORD (
  ORG_ID      BIGINT,
  STATUS      INT,
  CREATE_TIME DATETIME
);

-- OrganizationDao.getOrgAndYh: organisation for a YH area code (SELECT * into a map, reference data).
CREATE TABLE IF NOT EXISTS ORG_AND_YH (
  ORG_ID     BIGINT,
  YH_AD_CODE VARCHAR(64)
);

-- OrganizationDao.getOrgType, ReportUserDao.getORNByAddr: organisation type codes (ID is the hierarchical code that
-- ORGANIZATION_TYPE.TYPE_CODE holds, e.g. '10000000'), reference data.
CREATE TABLE IF NOT EXISTS MEDIATION_TYPE (
  ID        VARCHAR(32) NOT NULL,
  TYPE_NAME VARCHAR(255),
  PRIMARY KEY (ID)
);

-- CauseDAO.*, DictDAO.getIdNameCodeByCauseID/getNameStringByCode: cause-of-action tree, DISPUTE_TYPE_CODE joins DICT.CODE.
CREATE TABLE IF NOT EXISTS CAUSE (
  ID                INT NOT NULL AUTO_INCREMENT,
  PARENT_ID         INT,
  NAME              VARCHAR(255),
  DISPUTE_TYPE_CODE VARCHAR(64),
  IF_LX_CAUSE       TINYINT,
  PRIMARY KEY (ID)
);

-- AreasDAO.getAreasByOrgId (also AnalyzeAreasDao, console OrganizationDao, ReportCaseDao): court organisations
-- (ID = ORGANIZATION.ID) with their area, level and parent, filled outside this code base.
CREATE TABLE IF NOT EXISTS ANALYSIS_COURT (
  ID                BIGINT NOT NULL,
  ORGANIZATION_NAME VARCHAR(255),
  AREAS_CODE        VARCHAR(20),
  `LEVEL`           VARCHAR(10),
  PARENT_ID         BIGINT,
  PRIMARY KEY (ID)
);

-- mediators and evaluations

-- MeditorServiceAreaApplyDAO.getServiceAreaData: mediator phone -> service area name (reference data).
-- PHONE is compared with COUNSELOR_AND_MEDIATORS.PHONE_NUMBER as stored (encrypted form);
-- AREA is compared with DICT.NAME where DICT.TYPE = 'service_area'.
CREATE TABLE IF NOT EXISTS MEDIATOR_AREA_DATA (
  ID    BIGINT NOT NULL AUTO_INCREMENT,
  PHONE VARCHAR(255),
  AREA  VARCHAR(255),
  PRIMARY KEY (ID)
);

-- EVALUATE_PERSONNEL: users who may see a case evaluation (LawCaseEvaluateDAO.getForEvaluateIdAndUserDetailId,
-- getListForUserId, getListCountForUserId x2); joined as b.LAW_CASE_EVALUATE_ID = a.ID, filtered on b.USER_DETAIL_ID
CREATE TABLE IF NOT EXISTS EVALUATE_PERSONNEL (
  LAW_CASE_EVALUATE_ID BIGINT NOT NULL,
  USER_DETAIL_ID BIGINT NOT NULL
);

-- cases

-- WORK_CALENDER: hourly working calendar with precomputed deadlines (LawCaseDao.getIsWorking, getRownum, getDate;
-- AnalyzeHomePageDao, ApiDataListDao.getExamineForm, StatisticalReportDAO). Joined on DATE_FORMAT(x,'%Y-%m-%d %H');
-- DATE_TWO_TIME/DATE_THREE_TIME are the deadlines 2 and 3 working days later. Reference data, pre-generated.
CREATE TABLE IF NOT EXISTS WORK_CALENDER (
  DATE_TIME VARCHAR(13) NOT NULL,
  IS_WORKING_DAY INT NOT NULL DEFAULT 1,
  DATE_TWO_TIME DATETIME,
  DATE_THREE_TIME DATETIME
);

-- WORK_CALENDER_TEMP: one row per day (LawCaseDao.getCalendar: DAY_TIME, DATE_TIME BETWEEN :startTime AND :endTime;
-- ApiDataListDao.basicIndicatorsRate: left(time,10) = DAY_TIME, DATE_TWO_TIME;
-- WorkCalenderTempDao.selectInterval: working days counted by IS_WORKING_DAY = 1 and DAY_TIME range)
CREATE TABLE IF NOT EXISTS WORK_CALENDER_TEMP (
  DAY_TIME VARCHAR(10) NOT NULL,
  DATE_TIME DATETIME,
  IS_WORKING_DAY INT NOT NULL DEFAULT 1,
  DATE_TWO_TIME DATETIME
);

-- LENDERS: lender blacklist checked at case acceptance (ApiAcceptCaseDao.isLender); ID_CARD holds aesEncrypt(idCard)
CREATE TABLE IF NOT EXISTS LENDERS (
  ID_CARD VARCHAR(255),
  DEL_FLAG INT NOT NULL DEFAULT 0
);

-- MISSING_PERSON: missing-person list (ApiAcceptCaseDao.isMissingPerson); NAME holds aesEncrypt(name)
CREATE TABLE IF NOT EXISTS MISSING_PERSON (
  NAME VARCHAR(255),
  DEL_FLAG INT NOT NULL DEFAULT 0
);

-- AREA: legacy area list, distinct from AREAS (DisputesDAO.getStreet: NAME where LEVEL = '4', grouped by ID)
CREATE TABLE IF NOT EXISTS AREA (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  NAME VARCHAR(255),
  `LEVEL` VARCHAR(4)
);

-- consultation chat rooms

-- CHATROOM_MESSAGE: messages of the consultation chat rooms; read only for the latest message time of a room
-- (ApiChatroomDetailDao.getNewMessageDate: CREATE_TIME of a CHATROOM_ID, newest first)
CREATE TABLE IF NOT EXISTS CHATROOM_MESSAGE (
  CHATROOM_ID VARCHAR(64),
  CREATE_TIME DATETIME(6)
);

-- statistics and analysis

-- DIM_ANALYSIS_ETL: SQL text of the analysis big-screen, one row per (BUS_TYPE, EX_ORDER). AnalyseDao.findExeSql
-- reads the enabled (STATUS 0) ETL statements of BUS_TYPE 1 by EX_TYPE, in EX_ORDER; every Analyze*Dao getSQL reads a
-- query template by (BUS_TYPE, EX_ORDER) and fills it with String.format (a literal % is written %%), except
-- AnalyzeUserDao 13/1, 2, 7, 9 (plain text replace of %y/%s, no %% there) and AnalyzeCaseShowDAO 51/1 (no format).
CREATE TABLE IF NOT EXISTS DIM_ANALYSIS_ETL (
  BUS_TYPE INT NOT NULL,
  EX_ORDER INT NOT NULL,
  EX_TYPE  VARCHAR(20),
  STATUS   INT NOT NULL DEFAULT 0,
  EX_SQL   TEXT,
  PRIMARY KEY (BUS_TYPE, EX_ORDER)
);

-- ANALYSIS_ETL_LOG: the last ETL run (AnalyseDao.findExeLog/updateExeLog/clearExeLog, AnalyzeRankingDao.getEtlDate,
-- console OrganizationDao subqueries); bound and read as strings: yyyy-MM-dd and yyyy-MM-dd HH:mm:ss.
CREATE TABLE IF NOT EXISTS ANALYSIS_ETL_LOG (
  LAST_OP_DATE     VARCHAR(10),
  MANUAL_OP_DATE   VARCHAR(10),
  LAST_OP_DATETIME VARCHAR(19)
);

-- ANALYSIS_FLAG: single-row flag (AnalyseDao.getFlag reads the first row's FLAG as a Boolean, updateFlag sets it).
CREATE TABLE IF NOT EXISTS ANALYSIS_FLAG (
  ID   INT NOT NULL,
  FLAG TINYINT(1) NOT NULL DEFAULT 0,
  PRIMARY KEY (ID)
);
INSERT IGNORE INTO ANALYSIS_FLAG (ID, FLAG) VALUES (1, 0);

-- DWD_ANALYSIS_CASE: the case fact table of the analysis screen, one row per case as of the ETL day OP_DATE, with the
-- area codes of its organisation (filled by the BUS_TYPE 1 ETL rows below; read by AnalyzeCourtDao.getMapData,
-- getLawCasePieData and the DIM_ANALYSIS_ETL templates). RESPONSE_STATUS 0: still waiting for the organisation or
-- mediator to respond (case STATUS 20/21), 1: responded. IS_GUIDE_CASE 1: the case went on to a LAW_SUIT.
CREATE TABLE IF NOT EXISTS DWD_ANALYSIS_CASE (
  OP_DATE                    DATE,
  LAW_CASE_ID                BIGINT,
  ORGANIZATION_ID            BIGINT,
  COUNSELOR_AND_MEDIATORS_ID BIGINT,
  PROVINCE_CODE              VARCHAR(64),
  CITY_CODE                  VARCHAR(64),
  DISTRICT_CODE              VARCHAR(64),
  STREET_CODE                VARCHAR(64),
  ORIGIN                     VARCHAR(20),
  STATUS                     VARCHAR(20),
  RESPONSE_STATUS            INT,
  IS_GUIDE_CASE              TINYINT,
  CREATE_DATE                DATETIME,
  CASE_COMPLETE_TIME         DATETIME
);

-- ST_ANALYSIS_COURT: judicial-confirmation counts per court organisation and day (AnalyzeCourtDao.getMapData by area,
-- template 51/1 by ORGANIZATION_ID), loaded outside this code base.
CREATE TABLE IF NOT EXISTS ST_ANALYSIS_COURT (
  OP_DATE              DATE,
  ORGANIZATION_ID      BIGINT,
  PROVINCE_CODE        VARCHAR(64),
  CITY_CODE            VARCHAR(64),
  DISTRICT_CODE        VARCHAR(64),
  JUDICIAL_CONFIRM_NUM INT,
  UNACCEPT_NUM         INT,
  CONFIRM_NUM          INT,
  REVOKE_NUM           INT,
  DOING_NUM            INT
);

-- ST_ANALYSIS_CONSULT: registrations per organisation and day (AnalyzeOrgDao.selectOrgConsultData).
CREATE TABLE IF NOT EXISTS ST_ANALYSIS_CONSULT (
  OP_DATE           DATE,
  ORGANIZATION_ID   BIGINT,
  MEDIATOR_REG_NUM  INT,
  COUNSELOR_REG_NUM INT
);

-- ST_ANALYSIS_USER: users per area and day (AnalyzeUserDao.insertVisitNum/updateMachineCount write it, the whole
-- country under CODE 0000000000; templates 13/1 and 13/9 read it). LEVEL is the level of the area CODE.
CREATE TABLE IF NOT EXISTS ST_ANALYSIS_USER (
  `CODE`        VARCHAR(64),
  PROVINCE_CODE VARCHAR(64),
  CITY_CODE     VARCHAR(64),
  DISTRICT_CODE VARCHAR(64),
  SNAME         VARCHAR(255),
  LNAME         VARCHAR(255),
  `LEVEL`       INT,
  USER_REG_NUM  INT,
  MACHINE_NUM   INT,
  MANAUAL_NUM   INT,
  OP_DATE       DATE
);

-- BJ_COURT: monthly court figures per area, loaded outside this code base (AnalyzeHomePageDao.getCaseProbability,
-- getRank; StatisticsSuyuanDao). LARQ is yyyy-MM; the ratios are fractions (0.1234 = 12.34%).
CREATE TABLE IF NOT EXISTS BJ_COURT (
  LARQ                VARCHAR(7),
  FYMC                VARCHAR(255),
  AREAS_NAME          VARCHAR(255),
  AREAS_CODE          VARCHAR(64),
  SQTSA_COUNTS        INT,
  MSSA_COUNTS         INT,
  SSSA_COUNTS         INT,
  SQTUNSUCC_COUNTS    INT,
  TJJA_COUTS          INT,
  CSJA_COUTS          INT,
  SCAN_CODE_COUNTS    INT,
  STSLMZCS_COUTS      INT,
  STFLMZ_COUNTS       INT,
  TJSUCC_COUNTS       INT,
  SQTSA_COUNTS_LJ     INT,
  MSSA_COUNTS_LJ      INT,
  SSSA_COUNTS_LJ      INT,
  SQTUNSUCC_COUNTS_LJ INT,
  SCAN_CODE_COUNTS_LJ INT,
  STSLMZCS_COUTS_LJ   INT,
  STFLMZ_COUNTS_LJ    INT,
  XXTJL_LJ            DECIMAL(10,4),
  STFLTJS             DECIMAL(10,4),
  FYZXTJL             DECIMAL(10,4)
);

-- hz_court: court success ratios per area (AnalyzeHomePageDao.getSuitglNew, getMtglNew, getSftjglNew), fractions.
CREATE TABLE IF NOT EXISTS hz_court (
  AREAS_NAME VARCHAR(255),
  TY_CGL     DECIMAL(10,4),
  ZX_CGL     DECIMAL(10,4),
  MT_CGL     DECIMAL(10,4)
);

-- HZMH_STATICS: one row of yearly figures (AnalyzeHomePageDao.getEachYearReceiveCaseInfo, getReceiveCaseNumberInfo).
CREATE TABLE IF NOT EXISTS HZMH_STATICS (
  2021_RECEIVE_CASE_NUMBER             INT,
  2020_RECEIVE_CASE_NUMBER             INT,
  2019_RECEIVE_CASE_NUMBER             INT,
  2021_THAN_2019_INCREASE_NUMBER       INT,
  2021_SUCCESS_RATE                    DECIMAL(10,2),
  2020_SUCCESS_RATE                    DECIMAL(10,2),
  2019_SUCCESS_RATE                    DECIMAL(10,2),
  2021_THAN_2019_INCREASE_SUCCESS_RATE DECIMAL(10,2),
  2021_CIVIL_CASE_NUMBER               INT,
  2021_ADMINISTRATION_CASE_NUMBER      INT,
  2019_CIVIL_CASE_NUMBER               INT,
  2019_ADMINISTRATION_CASE_NUMBER      INT
);

-- HZMH_STATICS_DETAILED: case totals and ratios per area (AnalyzeHomePageDao.getCitiesReceiveCaseNumberInfo by LEVEL,
-- getReceiveCaseRatioInfo by AREA_CODE).
CREATE TABLE IF NOT EXISTS HZMH_STATICS_DETAILED (
  AREA_NAME                 VARCHAR(255),
  AREA_CODE                 VARCHAR(64),
  `LEVEL`                   INT,
  CASE_TOTAL_NUMBER         INT,
  CIVIL_CASE_RATIO          DECIMAL(10,2),
  ADMINISTRATION_CASE_RATIO DECIMAL(10,2),
  TOTAL_RATIO               DECIMAL(10,2)
);

-- SYZL_HISTORY_DATA: case counts from before the platform per area, added in cumulative mode
-- (AnalyzeHomePageDao.getFlGlData, getWpGlData).
CREATE TABLE IF NOT EXISTS SYZL_HISTORY_DATA (
  AREAS_CODE  VARCHAR(64),
  MTCG_COUNT  INT,
  MTJA_COUNT  INT,
  STJA_COUNT  INT,
  TYCG_COUNT  INT,
  TYJA_COUNT  INT
);

-- constant_number: population and yearly court case numbers per area (AnalyzeHomePageDao.getCaseProbability,
-- getSuitgl, getMtgl, getSftjgl).
CREATE TABLE IF NOT EXISTS constant_number (
  AREAS_CODE     VARCHAR(64),
  PEOPLE_NUMBER  INT,
  YS_CASE_NUMBER INT,
  SZ_CASE_NUMBER INT
);

-- VISIT_HISTORY: site visits per day, summed from VISIT by VisitDAO.totalOldCountVisit (read by getCountVisit).
CREATE TABLE IF NOT EXISTS VISIT_HISTORY (
  CREATE_DATE DATE,
  TOTAL_COUNT INT
);

-- DIM_ANALYSIS_ETL rows, in their plainest working form. BUS_TYPE 1, EX_TYPE 1 (AnalyseDao.findExeSql('1') then
-- executeSQL in EX_ORDER): rebuild DWD_ANALYSIS_CASE as of today from LAW_CASE, with the area codes of each case's
-- organisation from AREAS_ACROSS. Case STATUS 00/07/08 rows are left out; a STATUS starting with 9 is a success.
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_TYPE, EX_SQL) VALUES
(1, 1, '1', 'DELETE FROM DWD_ANALYSIS_CASE'),
(1, 2, '1', 'INSERT INTO DWD_ANALYSIS_CASE (OP_DATE, LAW_CASE_ID, ORGANIZATION_ID, COUNSELOR_AND_MEDIATORS_ID, PROVINCE_CODE, CITY_CODE, DISTRICT_CODE, STREET_CODE, ORIGIN, STATUS, RESPONSE_STATUS, IS_GUIDE_CASE, CREATE_DATE, CASE_COMPLETE_TIME) SELECT CURDATE(), l.ID, l.ORGANIZATION_ID, l.COUNSELOR_AND_MEDIATORS_ID, a.PROVINCE_CODE, a.CITY_CODE, a.DISTRICT_CODE, a.STREET_CODE, l.ORIGIN, l.STATUS, IF(l.STATUS IN (''20'', ''21''), 0, 1), IF(EXISTS (SELECT 1 FROM LAW_SUIT s WHERE s.LAWCAE_ID = l.ID), 1, 0), l.CREATE_DATE, l.CASE_COMPLETE_TIME FROM LAW_CASE l JOIN ORGANIZATION o ON o.ID = l.ORGANIZATION_ID LEFT JOIN AREAS_ACROSS a ON a.CODE = o.AREAS_CODE WHERE l.STATUS NOT IN (''00'', ''07'', ''08'')');

-- AnalyzeRankingDao.rankingCityOrCounty / rankingOrg / rankingMediators (rankingType 1): %1$s level column, %2$s
-- group column; :start_time, :end_time, :area_code; rows of (code or id, cases, successes) by cases.
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(10, 1, 'SELECT %2$s AS code, COUNT(1) AS caseNum, SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE WHERE %1$s = :area_code AND CREATE_DATE BETWEEN :start_time AND :end_time GROUP BY %2$s ORDER BY caseNum DESC, code'),
(11, 1, 'SELECT ORGANIZATION_ID AS orgId, COUNT(1) AS caseNum, SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE WHERE %s = :area_code AND CREATE_DATE BETWEEN :start_time AND :end_time GROUP BY ORGANIZATION_ID ORDER BY caseNum DESC, orgId'),
(12, 1, 'SELECT COUNSELOR_AND_MEDIATORS_ID AS camId, COUNT(1) AS caseNum, SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE WHERE %s = :area_code AND COUNSELOR_AND_MEDIATORS_ID IS NOT NULL AND CREATE_DATE BETWEEN :start_time AND :end_time GROUP BY COUNSELOR_AND_MEDIATORS_ID ORDER BY caseNum DESC, camId');

-- BUS_TYPE 13: AnalyzeUserDao (1 selectMapData %y/%s, 2 findOrgList, 3-5 getReceiveCase/getEndCase/getKeepCase with
-- alias n and three ?, 6 getRateCase with %1$s twice and six ?, 7 getCount, 9 selectMapDataTotal) and AnalyzeOrgDao
-- (getOrg with 3-5: n.ORGANIZATION_ID=?; getOrgRate with 8: :start_time, :end_time, ORGANIZATION_ID in (:orgIds)).
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(13, 1, 'SELECT %s AS code, SUM(USER_REG_NUM) AS userRegNum, SUM(MACHINE_NUM) AS machineNum, SUM(MANAUAL_NUM) AS manaualNum FROM ST_ANALYSIS_USER WHERE %y = :areaCode AND `LEVEL` = :level AND OP_DATE BETWEEN :startTime AND :endTime GROUP BY %s ORDER BY code'),
(13, 2, 'SELECT o.ID AS orgId, o.ORGANIZATION_NAME AS orgName, COUNT(n.LAW_CASE_ID) AS caseNum FROM ORGANIZATION o LEFT JOIN DWD_ANALYSIS_CASE n ON n.ORGANIZATION_ID = o.ID AND n.CREATE_DATE BETWEEN :startTime AND :endTime WHERE (o.AREAS_CODE = :areaCode OR o.AREAS_CODE LIKE :code) GROUP BY o.ID, o.ORGANIZATION_NAME ORDER BY o.ID'),
(13, 3, 'SELECT COUNT(1) AS receiveNum FROM DWD_ANALYSIS_CASE n WHERE n.CREATE_DATE BETWEEN ? AND ? AND %s'),
(13, 4, 'SELECT COUNT(1) AS endNum FROM DWD_ANALYSIS_CASE n WHERE n.CASE_COMPLETE_TIME BETWEEN ? AND ? AND %s'),
(13, 5, 'SELECT COUNT(1) AS keepNum FROM DWD_ANALYSIS_CASE n WHERE n.CREATE_DATE BETWEEN ? AND ? AND n.CASE_COMPLETE_TIME IS NULL AND %s'),
(13, 6, 'SELECT e.num AS endNum, r.num AS receiveNum, IFNULL(ROUND(e.num * 100 / r.num, 2), 0) AS endRate FROM (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE CASE_COMPLETE_TIME BETWEEN ? AND ? AND %1$s) e, (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN ? AND ? AND %1$s) r'),
(13, 7, 'SELECT %s FROM ORGANIZATION WHERE AREAS_CODE LIKE :areaCode'),
(13, 8, 'SELECT ORGANIZATION_ID AS orgId, COUNT(1) AS receiveNum, SUM(CASE WHEN CASE_COMPLETE_TIME IS NOT NULL THEN 1 ELSE 0 END) AS endNum, SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :start_time AND :end_time AND %s GROUP BY ORGANIZATION_ID ORDER BY ORGANIZATION_ID'),
(13, 9, 'SELECT IFNULL(SUM(USER_REG_NUM), 0) AS userRegNum, IFNULL(SUM(MACHINE_NUM), 0) AS machineNum, IFNULL(SUM(MANAUAL_NUM), 0) AS manaualNum FROM ST_ANALYSIS_USER WHERE %s = :areaCode AND `CODE` = :areaCode AND OP_DATE BETWEEN :startTime AND :endTime');

-- BUS_TYPE 15: AnalyzeOrgDao not-responded organisations: ? start, end, least and most days waiting (DWD OP_DATE minus
-- CREATE_DATE), then the area (1, 2: %s level column = ?) or the organisations (3, 4: %s n.ORGANIZATION_ID in (:orgIds)).
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(15, 1, 'SELECT ORGANIZATION_ID, COUNT(1) FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN ? AND ? AND RESPONSE_STATUS = 0 AND DATEDIFF(OP_DATE, CREATE_DATE) BETWEEN ? AND ? AND %s = ? GROUP BY ORGANIZATION_ID ORDER BY ORGANIZATION_ID'),
(15, 2, 'SELECT COUNT(DISTINCT ORGANIZATION_ID) FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN ? AND ? AND RESPONSE_STATUS = 0 AND DATEDIFF(OP_DATE, CREATE_DATE) BETWEEN ? AND ? AND %s = ?'),
(15, 3, 'SELECT n.LAW_CASE_ID, n.ORGANIZATION_ID, DATEDIFF(n.OP_DATE, n.CREATE_DATE) FROM DWD_ANALYSIS_CASE n WHERE n.CREATE_DATE BETWEEN ? AND ? AND n.RESPONSE_STATUS = 0 AND DATEDIFF(n.OP_DATE, n.CREATE_DATE) BETWEEN ? AND ? AND %s ORDER BY n.LAW_CASE_ID'),
(15, 4, 'SELECT COUNT(1) FROM DWD_ANALYSIS_CASE n WHERE n.CREATE_DATE BETWEEN ? AND ? AND n.RESPONSE_STATUS = 0 AND DATEDIFF(n.OP_DATE, n.CREATE_DATE) BETWEEN ? AND ? AND %s');

-- BUS_TYPE 30: AnalyzeCaseTimeDao, ? start, end, code (1: %1$s twice and six ?; 4, 5: ? code, start, end with %1$s the
-- group column, %2$s the level column). A case closed within 30 days of its registration is timely.
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(30, 1, 'SELECT r.num AS receiveNum, e.num AS endNum FROM (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN ? AND ? AND %1$s = ?) r, (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE CASE_COMPLETE_TIME BETWEEN ? AND ? AND %1$s = ?) e'),
(30, 2, 'SELECT COUNT(1) AS endNum, IFNULL(SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END), 0) AS successNum FROM DWD_ANALYSIS_CASE WHERE CASE_COMPLETE_TIME BETWEEN ? AND ? AND %s = ?'),
(30, 3, 'SELECT COUNT(1) AS endNum, IFNULL(SUM(CASE WHEN DATEDIFF(CASE_COMPLETE_TIME, CREATE_DATE) <= 30 THEN 1 ELSE 0 END), 0) AS timelyNum FROM DWD_ANALYSIS_CASE WHERE CASE_COMPLETE_TIME BETWEEN ? AND ? AND %s = ?'),
(30, 4, 'SELECT %1$s AS code, COUNT(1) AS endNum, SUM(CASE WHEN DATEDIFF(CASE_COMPLETE_TIME, CREATE_DATE) <= 30 THEN 1 ELSE 0 END) AS timelyNum FROM DWD_ANALYSIS_CASE WHERE %2$s = ? AND CASE_COMPLETE_TIME BETWEEN ? AND ? GROUP BY %1$s ORDER BY code'),
(30, 5, 'SELECT n.%1$s AS code, o.ORGANIZATION_NAME AS name, COUNT(1) AS endNum, SUM(CASE WHEN DATEDIFF(n.CASE_COMPLETE_TIME, n.CREATE_DATE) <= 30 THEN 1 ELSE 0 END) AS timelyNum FROM DWD_ANALYSIS_CASE n JOIN ORGANIZATION o ON o.ID = n.%1$s WHERE %2$s = ? AND n.CASE_COMPLETE_TIME BETWEEN ? AND ? GROUP BY n.%1$s, o.ORGANIZATION_NAME ORDER BY code');

-- BUS_TYPE 40/1: AnalyzeKPIDao.caseHandleInfo (%s the area or organisation condition; :start_time, :end_time).
-- BUS_TYPE 51/1: AnalyzeCaseShowDAO.analyzeJudicial (no format; :startTime, :endTime, :orgId list).
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(40, 1, 'SELECT COUNT(1) AS receiveNum, IFNULL(SUM(CASE WHEN CASE_COMPLETE_TIME IS NOT NULL THEN 1 ELSE 0 END), 0) AS endNum, IFNULL(SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END), 0) AS successNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :start_time AND :end_time AND %s'),
(51, 1, 'SELECT IFNULL(SUM(JUDICIAL_CONFIRM_NUM), 0) AS judicialConfirmNum, IFNULL(SUM(UNACCEPT_NUM), 0) AS unacceptNum, IFNULL(SUM(CONFIRM_NUM), 0) AS confirmNum, IFNULL(SUM(REVOKE_NUM), 0) AS revokeNum, IFNULL(SUM(DOING_NUM), 0) AS doingNum FROM ST_ANALYSIS_COURT WHERE OP_DATE BETWEEN :startTime AND :endTime AND ORGANIZATION_ID IN (:orgId)');

-- BUS_TYPE 50: AnalyzeCaseTimeDao next flow (1: level column twice; 2: group, level, group; 3: level column) and
-- caseOrign (4: %s the area or organisation condition, guideCase read by the caller); :startTime, :endTime, :areaCode.
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(50, 1, 'SELECT g.num AS guideCaseNum, s.num AS successNum FROM (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE IS_GUIDE_CASE = 1 AND CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime AND %s = :areaCode) g, (SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE STATUS LIKE ''9%%'' AND CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime AND %s = :areaCode) s'),
(50, 2, 'SELECT %s AS code, SUM(IS_GUIDE_CASE) AS guideCaseNum, SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE WHERE %s = :areaCode AND CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime GROUP BY %s ORDER BY code'),
(50, 3, 'SELECT n.ORGANIZATION_ID AS code, o.ORGANIZATION_NAME AS name, SUM(n.IS_GUIDE_CASE) AS guideCaseNum, SUM(CASE WHEN n.STATUS LIKE ''9%%'' THEN 1 ELSE 0 END) AS successNum FROM DWD_ANALYSIS_CASE n JOIN ORGANIZATION o ON o.ID = n.ORGANIZATION_ID WHERE %s = :areaCode AND n.CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime GROUP BY n.ORGANIZATION_ID, o.ORGANIZATION_NAME ORDER BY code'),
(50, 4, 'SELECT COUNT(1) AS caseNum, IFNULL(SUM(CASE WHEN ORIGIN = ''0'' THEN 1 ELSE 0 END), 0) AS selfApply, IFNULL(SUM(CASE WHEN ORIGIN = ''50'' THEN 1 ELSE 0 END), 0) AS courtDelegate, IFNULL(SUM(IS_GUIDE_CASE), 0) AS guideCase FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s');

-- BUS_TYPE 333: AnalyzeCaseDao (1, 3, 4, 5, 7) and AnalyzeCourtDao.getLawSuitPieData (6); %s the area or organisation
-- condition; :startTime, :endTime (AnalyzeCaseShowDAO.analyzeCaseResources can read any of them).
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(333, 1, 'SELECT COUNT(1) AS receiveNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s'),
(333, 3, 'SELECT DATE_FORMAT(CREATE_DATE, ''%%Y-%%m'') AS yearMonth, COUNT(1) AS recordNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s GROUP BY yearMonth ORDER BY yearMonth'),
(333, 4, 'SELECT COUNT(1) AS caseNum, COUNT(DISTINCT ORGANIZATION_ID) AS orgNum, IFNULL(SUM(CASE WHEN STATUS LIKE ''9%%'' THEN 1 ELSE 0 END), 0) AS successNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s'),
(333, 5, 'SELECT DATE_FORMAT(CASE_COMPLETE_TIME, ''%%Y-%%m'') AS yearMonth, COUNT(1) AS closeNum FROM DWD_ANALYSIS_CASE WHERE CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime AND %s GROUP BY yearMonth ORDER BY yearMonth'),
(333, 6, 'SELECT COUNT(1) AS adjustNum, IFNULL(SUM(IS_GUIDE_CASE), 0) AS guideCaseNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s'),
(333, 7, 'SELECT ORGANIZATION_ID AS orgId, COUNT(1) AS caseNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s GROUP BY ORGANIZATION_ID ORDER BY ORGANIZATION_ID');

-- BUS_TYPE 666: AnalyzeFollowDao (1, 2), AnalyzeResponseDao (4-9: %s area/organisation condition, status condition,
-- ORDER BY and limit as the DAO passes them; 6, 7 bind :responseStatus) and AnalyzeMediationDao (10-20: the count
-- templates alias their count num; 12, 14, 16 take the limit clause last).
INSERT IGNORE INTO DIM_ANALYSIS_ETL (BUS_TYPE, EX_ORDER, EX_SQL) VALUES
(666, 1, 'SELECT COUNT(1) AS caseNum, IFNULL(SUM(CASE WHEN CASE_COMPLETE_TIME IS NOT NULL THEN 1 ELSE 0 END), 0) AS endNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s = :areaCode'),
(666, 2, 'SELECT %2$s AS code, COUNT(1) AS caseNum, SUM(CASE WHEN CASE_COMPLETE_TIME IS NOT NULL THEN 1 ELSE 0 END) AS endNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %1$s = :areaCode GROUP BY %2$s ORDER BY code'),
(666, 4, 'SELECT ORGANIZATION_ID AS organizationId, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 0 ELSE 1 END) AS orgResponse, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 1 ELSE 0 END) AS orgNotResponse, COUNT(1) AS allCount FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s AND %s GROUP BY ORGANIZATION_ID %s'),
(666, 5, 'SELECT COUNT(DISTINCT ORGANIZATION_ID) AS num FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s AND %s'),
(666, 6, 'SELECT COUNSELOR_AND_MEDIATORS_ID AS mediatorId, ORGANIZATION_ID AS organizationId, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 0 ELSE 1 END) AS mediationResponse, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 1 ELSE 0 END) AS mediationNotResponse, COUNT(1) AS allCount FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s AND RESPONSE_STATUS = :responseStatus AND COUNSELOR_AND_MEDIATORS_ID IS NOT NULL GROUP BY COUNSELOR_AND_MEDIATORS_ID, ORGANIZATION_ID %s'),
(666, 7, 'SELECT COUNT(DISTINCT COUNSELOR_AND_MEDIATORS_ID) AS num FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s AND RESPONSE_STATUS = :responseStatus'),
(666, 8, 'SELECT ORGANIZATION_ID AS organizationId, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 0 ELSE 1 END) AS responseCount, SUM(CASE WHEN RESPONSE_STATUS = 0 THEN 1 ELSE 0 END) AS notResponseCount, COUNT(1) AS allCount FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s GROUP BY ORGANIZATION_ID %s %s'),
(666, 9, 'SELECT COUNT(DISTINCT ORGANIZATION_ID) AS num FROM DWD_ANALYSIS_CASE WHERE %s'),
(666, 10, 'SELECT a.CODE AS code, a.SNAME AS name, COUNT(1) AS caseNum FROM DWD_ANALYSIS_CASE n JOIN AREAS a ON a.CODE = n.%2$s WHERE a.`LEVEL` = :lv AND n.CREATE_DATE BETWEEN :startTime AND :endTime AND n.%1$s GROUP BY a.CODE, a.SNAME ORDER BY a.CODE'),
(666, 11, 'SELECT COUNT(1) AS caseNum FROM DWD_ANALYSIS_CASE n JOIN AREAS a ON a.CODE = n.%s WHERE a.`LEVEL` = :lv AND a.CODE = :areasCode AND n.CREATE_DATE BETWEEN :startTime AND :endTime'),
(666, 12, 'SELECT o.ID AS orgId, o.ORGANIZATION_NAME AS orgName, COUNT(n.LAW_CASE_ID) AS caseNum FROM ORGANIZATION o LEFT JOIN DWD_ANALYSIS_CASE n ON n.ORGANIZATION_ID = o.ID AND n.CREATE_DATE BETWEEN :startTime AND :endTime WHERE o.PARENT_ID = :orgId GROUP BY o.ID, o.ORGANIZATION_NAME ORDER BY o.ID %s'),
(666, 13, 'SELECT COUNT(DISTINCT o.ID) AS num FROM ORGANIZATION o LEFT JOIN DWD_ANALYSIS_CASE n ON n.ORGANIZATION_ID = o.ID AND n.CREATE_DATE BETWEEN :startTime AND :endTime WHERE o.PARENT_ID = :orgId'),
(666, 14, 'SELECT ORGANIZATION_ID AS orgId, COUNT(1) AS caseNum FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s GROUP BY ORGANIZATION_ID ORDER BY ORGANIZATION_ID %s'),
(666, 15, 'SELECT COUNT(DISTINCT ORGANIZATION_ID) AS num FROM DWD_ANALYSIS_CASE WHERE CREATE_DATE BETWEEN :startTime AND :endTime AND %s'),
(666, 16, 'SELECT COUNSELOR_AND_MEDIATORS_ID AS camId, COUNT(1) AS caseNum FROM DWD_ANALYSIS_CASE WHERE ORGANIZATION_ID = :orgId AND COUNSELOR_AND_MEDIATORS_ID IS NOT NULL AND CREATE_DATE BETWEEN :startTime AND :endTime GROUP BY COUNSELOR_AND_MEDIATORS_ID ORDER BY COUNSELOR_AND_MEDIATORS_ID %s'),
(666, 17, 'SELECT COUNT(DISTINCT COUNSELOR_AND_MEDIATORS_ID) AS num FROM DWD_ANALYSIS_CASE WHERE ORGANIZATION_ID = :orgId AND CREATE_DATE BETWEEN :startTime AND :endTime'),
(666, 18, 'SELECT COUNT(1) AS num FROM ORGANIZATION WHERE PARENT_ID = :orgId'),
(666, 19, 'SELECT COUNT(DISTINCT CAM_ID) AS num FROM ORGANIZATION_SERVICE_PERSON WHERE ORG_ID = :orgId'),
(666, 20, 'SELECT COUNT(DISTINCT ORGANIZATION_ID) AS num FROM DWD_ANALYSIS_CASE WHERE %s');

-- AREAS_ACROSS: AREAS flattened with the codes of every level above (StatisticsDao.clearTable + selectAreas +
-- insertAreasAcross fill it with INSERT ... VALUES of 11 values by position, so the column order matters; the last
-- is the insert time). Read by StatisticsCaseAddAnalyseDao.insertCaseTemp, StatisticsOrganizationTempDao.insert,
-- StatisticsAreasAddAnalyseDao.insertTodayData, the Statistics* dashboards, AnalyzeAreasDao and ReportCaseDao.
CREATE TABLE IF NOT EXISTS AREAS_ACROSS (
  `CODE`        VARCHAR(64) NOT NULL,
  STREET_CODE   VARCHAR(64),
  DISTRICT_CODE VARCHAR(64),
  CITY_CODE     VARCHAR(64),
  PROVINCE_CODE VARCHAR(64),
  SNAME         VARCHAR(255),
  LNAME         VARCHAR(255),
  `LEVEL`       INT,
  POINTX        VARCHAR(32),
  POINTY        VARCHAR(32),
  CREATE_TIME   DATETIME,
  PRIMARY KEY (`CODE`)
);

-- STATISTICS_CASE_ADD_ANALYSE: one row per case, written by StatisticsCaseAddAnalyseDao (delCaseTemp, insertCaseTemp
-- with a column list, updateCaseOrigin/SmallStatus and the six timeout-flag updates), read by the Statistics*
-- dashboards. The insert and StatisticsHomePageDao/StatisticsMediationDao name the end time with a leading
-- byte-order mark (U+FEFF, invisible, first character inside the backticks below); StatisticsFollowDao.getCaseFollowList
-- names it plainly, so the plain CASE_END_TIME is a generated copy of the same value.
CREATE TABLE IF NOT EXISTS STATISTICS_CASE_ADD_ANALYSE (
  STATISTICS_DATE                 DATE,
  ORG_PROVINCE_CODE               VARCHAR(64),
  ORG_CITY_CODE                   VARCHAR(64),
  ORG_AREA_CODE                   VARCHAR(64),
  ORG_STREET_CODE                 VARCHAR(64),
  ORG_ID                          BIGINT,
  ORG_NAME                        VARCHAR(255),
  CASE_ID                         BIGINT,
  CASE_TYPE_CODE                  VARCHAR(64),
  CASE_TYPE_NAME                  VARCHAR(64),
  CASE_ORIGIN                     VARCHAR(20),
  CASE_PROVINCE_CODE              VARCHAR(64),
  CASE_CITY_CODE                  VARCHAR(64),
  CASE_AREA_CODE                  VARCHAR(64),
  CASE_STREET_CODE                VARCHAR(64),
  CASE_POINTX                     VARCHAR(32),
  CASE_POINTY                     VARCHAR(32),
  CASE_CREATE_TIME                DATETIME,
  CHECK_CASE_ORG_ACCEPT           TINYINT,
  CHECK_CASE_ORG_NO_OPERA         TINYINT,
  CHECK_CASE_CAM_NO_OPERA         TINYINT,
  CASE_USER_TYPE                  VARCHAR(50),
  CHECK_CASE_NO_ACCEPT            TINYINT,
  CASE_ANALYSE_BIG_STATUS         VARCHAR(20),
  CASE_ANALYSE_SMALL_STATUS       VARCHAR(20),
  CHECK_CASE_ORG_OPERA_TIMEOUT    TINYINT,
  CHECK_CASE_ORG_NO_OPERA_TIMEOUT TINYINT,
  CHECK_CASE_CAM_OPERA_TIMEOUT    TINYINT,
  CHECK_CASE_CAM_NO_OPERA_TIMEOUT TINYINT,
  CREATE_TIME                     DATETIME,
  UPDATE_TIME                     DATETIME,
  ANALYSE_ARRIVE_ORG_TIME         DATETIME,
  ANALYSE_ALLOCATION_CAM_TIME     DATETIME,
  ANALYSE_ORG_OPERA_TIME          DATETIME,
  ANALYSE_CAM_OPERA_TIME          DATETIME,
  ORG_AREAS_CODE                  VARCHAR(64),
  CASE_AREAS_CODE                 VARCHAR(64),
  CASE_STATUS                     VARCHAR(20),
  CASE_MEDIATOR_ID                BIGINT,
  CASE_NO                         VARCHAR(255),
  `﻿CASE_END_TIME`              DATETIME,
  ORIGIN                          VARCHAR(10),
  CASE_END_TIME                   DATETIME AS (`﻿CASE_END_TIME`) VIRTUAL
);

-- STATISTICS_SUIT_ALL_ANALYSE: one row per court suit, written by StatisticsSuitAllAnalyseDao (truncate,
-- insertByCaseId with 25 values by position - so exactly these 25 columns in this order -, insertNoCaseId,
-- updateJudgeId), read by the dashboards and StatisticsCaseAddAnalyseDao.updateCaseSmallStatus. CASE_END_TIME takes
-- LAW_CASE.CASE_COMPLETE_TIME; JUDGE_ID is inserted as '' and later set to a user id, hence VARCHAR.
CREATE TABLE IF NOT EXISTS STATISTICS_SUIT_ALL_ANALYSE (
  STATISTICS_DATE       DATE,
  ORG_ID                BIGINT,
  SUIT_CREATE_TIME      DATETIME,
  ORG_PROVINCE_CODE     VARCHAR(64),
  ORG_CITY_CODE         VARCHAR(64),
  ORG_AREA_CODE         VARCHAR(64),
  ORG_STREET_CODE       VARCHAR(64),
  COURT_ID              BIGINT,
  COURT_PROVINCE_CODE   VARCHAR(64),
  COURT_CITY_CODE       VARCHAR(64),
  COURT_AREA_CODE       VARCHAR(64),
  COURT_STREET_CODE     VARCHAR(64),
  SUIT_TYPE             VARCHAR(6),
  CASE_END_TIME         DATETIME,
  CHECK_SUCCESS_CONFIRM INT,
  CHECK_SUCCESS_SUIT    INT,
  CHECK_FAIL_SUIT       INT,
  LAW_CASE_ID           BIGINT,
  SUIT_STATUS           VARCHAR(64),
  CASE_CREATE_TIME      DATETIME,
  CREATE_TIME           DATETIME,
  UPDATE_TIME           DATETIME,
  SUIT_ID               BIGINT,
  JUDGE_ID              VARCHAR(20),
  SUIT_STATUS_NAME      VARCHAR(64)
);

-- STATISTICS_ORGANIZATION_TEMP: ORGANIZATION with the codes of its area (StatisticsOrganizationTempDao.truncate +
-- insert, 10 values by position), read by the dashboards and StatisticsSuitAllAnalyseDao.insertByCaseId/insertNoCaseId.
CREATE TABLE IF NOT EXISTS STATISTICS_ORGANIZATION_TEMP (
  ORGANIZATION_ID   BIGINT,
  ORGANIZATION_NAME VARCHAR(255),
  AREAS_CODE        VARCHAR(64),
  STREET_CODE       VARCHAR(64),
  DISTRICT_CODE     VARCHAR(64),
  CITY_CODE         VARCHAR(64),
  PROVINCE_CODE     VARCHAR(64),
  `LEVEL`           INT,
  CREATE_TIME       DATETIME,
  OFFLINE           INT
);

-- STATISTICS_AREAS_ADD_ANALYSE: daily counts per area (StatisticsAreasAddAnalyseDao.delTodayData + insertTodayData,
-- 11 values by position from AREAS_ACROSS and the three *_TEMP tables below; VISIT_COUNT is inserted as 0), read by
-- StatisticsDisputesMapDao.getCaseBaseByArea/getGroupCaseBaseByArea.
CREATE TABLE IF NOT EXISTS STATISTICS_AREAS_ADD_ANALYSE (
  STATISTICS_DATE            DATE,
  PROVINCE_CODE              VARCHAR(64),
  CITY_CODE                  VARCHAR(64),
  DISTRICT_CODE              VARCHAR(64),
  STREET_CODE                VARCHAR(64),
  ONLINE_ORG_COUNT           INT,
  COMMON_USER_REGISTER_COUNT INT,
  ROBOT_CONSULT_COUNT        INT,
  VISIT_COUNT                INT,
  CREATE_TIME                DATETIME,
  UPDATE_TIME                DATETIME
);

-- Per-area counts for STATISTICS_AREAS_ADD_ANALYSE (Statistics{OnlineOrg,UserRegister,RobotConsult}TempDao: truncate,
-- delete by STATISTICS_DATE, insert). The online-organisation and user-registration inserts are INSERT ... SELECT of
-- two values by position, so STATISTICS_DATE is INVISIBLE there and stamped with the day of the insert.
CREATE TABLE IF NOT EXISTS STATISTICS_ONLINE_ORG_TEMP (
  ONLINE_ORG_COUNT INT,
  AREAS_CODE       VARCHAR(64),
  STATISTICS_DATE  DATE INVISIBLE DEFAULT (CURRENT_DATE)
);
CREATE TABLE IF NOT EXISTS STATISTICS_USER_REGISTER_TEMP (
  COMMON_USER_REGISTER_COUNT INT,
  AREAS_CODE                 VARCHAR(64),
  STATISTICS_DATE            DATE INVISIBLE DEFAULT (CURRENT_DATE)
);
CREATE TABLE IF NOT EXISTS STATISTICS_ROBOT_CONSULT_TEMP (
  ROBOT_CONSULT_COUNT INT,
  AREAS_CODE          VARCHAR(64),
  STATISTICS_DATE     DATE DEFAULT (CURRENT_DATE)
);

-- m_dim_day: day dimension for the working-day counts of the four timeout updates in StatisticsCaseAddAnalyseDao
-- (weekdays are the rows whose WEEK_DESC, the Chinese day name, is not Saturday or Sunday). Reference data: the days of 2015-2036.
CREATE TABLE IF NOT EXISTS m_dim_day (
  DAY_SHORT_DESC DATE NOT NULL,
  WEEK_DESC      VARCHAR(10),
  PRIMARY KEY (DAY_SHORT_DESC)
);
INSERT IGNORE INTO m_dim_day (DAY_SHORT_DESC, WEEK_DESC)
  SELECT DATE '2015-01-01' + INTERVAL seq DAY, DATE_FORMAT(DATE '2015-01-01' + INTERVAL seq DAY, '%W', 'zh_CN')
  FROM seq_0_to_8035;

-- ORGANIZATION_PARTNERSHIP: master organisation (court) -> partner (slave) organisation; deleted by
-- ConsoleDao.delOrgPartnership, read by OrganizationDao and StatisticsHomePageDao.getSpecialCourt,
-- StatisticsDataViewDao.getCourtServiceBase, StatisticsMediationDao.getChildOrg/getChildOrgCount/getTeYaoStat (which reads ID).
CREATE TABLE IF NOT EXISTS ORGANIZATION_PARTNERSHIP (
  ID           BIGINT NOT NULL AUTO_INCREMENT,
  MASTER_ORGID BIGINT,
  SLAVE_ORGID  BIGINT,
  CREATE_TIME  DATETIME,
  PRIMARY KEY (ID)
);

-- BJ_COURT_THIRD_DATA: monthly court figures per area code from a third party (StatisticsSuyuanDao.selectThisMonthThirdData).
CREATE TABLE IF NOT EXISTS BJ_COURT_THIRD_DATA (
  LARQ        VARCHAR(7),
  AREAS_CODE  VARCHAR(64),
  MSSA_COUNTS INT,
  SSSA_COUNTS INT,
  FYZXTJL     DECIMAL(10,4)
);

-- console and government platform sync

-- GOV_LAW_CASE_TEMP: closed cases staged for the government platform, with the ODR code of their court
-- (GovLawCaseDao.insertIntoTemp/insertIntoTemp2 insert (ID, ORGANIZATION_ID) without a column list, fildLawCaseCount).
CREATE TABLE IF NOT EXISTS GOV_LAW_CASE_TEMP (
  ID              BIGINT NOT NULL,
  ORGANIZATION_ID VARCHAR(64),
  PRIMARY KEY (ID)
);

-- ORG_AND_COURT: organisation -> its court organisation (console OrganizationDao.saveOrg).
CREATE TABLE IF NOT EXISTS ORG_AND_COURT (
  ORG_ID       BIGINT,
  COURT_ORG_ID BIGINT
);

-- CAM_ONLINE_OPERATION_RECORD: a mediator's busy/free switches (console CounselorAndMediatorsDao.addOperationRecord).
CREATE TABLE IF NOT EXISTS CAM_ONLINE_OPERATION_RECORD (
  CAM_ID      BIGINT,
  IS_BUSY     INT,
  CREATE_TIME DATETIME
);

-- ANALYSIS_Z_CASE_PROGRESS: case progress snapshot per ETL day OP_DATE (ANALYSIS_ETL_LOG.LAST_OP_DATE), one row per case,
-- with the first/last time it was in mediation, waiting, waiting for distribution (console OrganizationDao.selectChildOrg,
-- selectPersonnel). CURRENT_STATUS is a dispute_status DICT code. Filled outside this code base.
CREATE TABLE IF NOT EXISTS ANALYSIS_Z_CASE_PROGRESS (
  OP_DATE                    DATE,
  ORGANIZATION_ID            BIGINT,
  COUNSELOR_AND_MEDIATORS_ID BIGINT,
  CURRENT_STATUS             VARCHAR(10),
  CASE_CREATE_DATE           DATETIME,
  CASE_COMPLETE_TIME         DATETIME,
  MIN_DOING_TIME             DATETIME,
  MAX_DOING_TIME             DATETIME,
  MIN_WAITTING_TIME          DATETIME,
  MAX_WAITTING_TIME          DATETIME,
  MIN_WAITTING_DIS_TIME      DATETIME,
  MAX_WAITTING_DIS_TIME      DATETIME
);

-- ANALYSIS_CAM_OSP: service persons per organisation for the analysis screens (console OrganizationDao.selectPersonnel by
-- ORGANDCAMID = CONCAT(ORG_ID, CAM_ID)); CAM_NAME and PHONE hold aesEncrypt values. Filled outside this code base.
CREATE TABLE IF NOT EXISTS ANALYSIS_CAM_OSP (
  ORGANDCAMID   VARCHAR(64),
  ORG_ID        BIGINT,
  ORG_NAME      VARCHAR(255),
  CAM_ID        BIGINT,
  CAM_NAME      VARCHAR(255),
  PHONE         VARCHAR(255),
  SERVICE_TYPE  VARCHAR(4),
  OFFLINE       INT,
  CITY_CODE     VARCHAR(16),
  DISTRICT_CODE VARCHAR(16)
);

-- outside platforms: four-platform events, judicial-bureau staff, user centre

-- EVENT_SECRET: the four-platform event system's refresh/request secrets, one row (EventSynergyDAO.getSecret, updateRefreshSecret).
-- Created empty: the row holds secrets issued by that system.
CREATE TABLE IF NOT EXISTS EVENT_SECRET (
  REFRESH_SECRET VARCHAR(512),
  REQUEST_SECRET VARCHAR(512)
);

-- MT_SJ_DETAIL, MT_SJ_PERSON: a four-platform event's details and parties, by MT_SJ_BASE.SJ_ID
-- (MtSjBaseDAO.getLitigantHistoryLawCaseList); CARD_NUM and PHONE hold aesEncrypt values.
CREATE TABLE IF NOT EXISTS MT_SJ_DETAIL (
  SJ_ID VARCHAR(64),
  TYPE  VARCHAR(64),
  DES   TEXT
);
CREATE TABLE IF NOT EXISTS MT_SJ_PERSON (
  SJ_ID    VARCHAR(64),
  CARD_NUM VARCHAR(255),
  PHONE    VARCHAR(255)
);

-- SFT_USER: judicial-bureau staff imported from SFT, by committee TWHID (OrgAndDeptDAO.getSftBydeptId);
-- SFZHM, LXDZ, XM, DZYX, SJ, LXDH hold aesEncrypt values.
CREATE TABLE IF NOT EXISTS SFT_USER (
  ID         VARCHAR(64) NOT NULL,
  TOPORGID   VARCHAR(64),
  PYJZRQ     VARCHAR(32),
  SXZY       VARCHAR(255),
  SFZHM      VARCHAR(255),
  JBQJSF     VARCHAR(255),
  ZGZC       VARCHAR(255),
  XL         VARCHAR(255),
  YGSWQK     VARCHAR(255),
  LXDZ       TEXT,
  XM         VARCHAR(255),
  PYQSRQ     VARCHAR(32),
  SSDW       VARCHAR(255),
  ZJZ        VARCHAR(255),
  XGGZZSCB   VARCHAR(255),
  DZYX       VARCHAR(255),
  CSFS       VARCHAR(255),
  XB         VARCHAR(16),
  SFZY       VARCHAR(16),
  ZZMM       VARCHAR(255),
  HYZK       VARCHAR(255),
  TWHID      VARCHAR(64),
  CSNY       VARCHAR(32),
  JPYY       VARCHAR(255),
  MZ         VARCHAR(255),
  TWHZW      VARCHAR(255),
  SFZFGMFW   VARCHAR(16),
  SJ         VARCHAR(255),
  CSRMTJGZNX VARCHAR(32),
  LXDH       VARCHAR(255),
  PRIMARY KEY (ID)
);

-- member_info, member_team_relation, uc_sys_organization: members, their teams (MEMBER_TEAM_INFO) and organisations
-- imported from the unified user centre (MemberInfoDAO.getMember, getSysOrg); name, id_card, unit_phone, mobile, mail
-- hold aesEncrypt values.
CREATE TABLE IF NOT EXISTS member_info (
  id           BIGINT NOT NULL AUTO_INCREMENT,
  name         VARCHAR(255),
  bithday      VARCHAR(32),
  gender       VARCHAR(16),
  education    VARCHAR(64),
  id_card      VARCHAR(255),
  work_unit    VARCHAR(255),
  major        VARCHAR(255),
  professional VARCHAR(255),
  unit_phone   VARCHAR(255),
  mobile       VARCHAR(255),
  fax          VARCHAR(64),
  mail         VARCHAR(255),
  experience   TEXT,
  org_id       BIGINT,
  org_code     VARCHAR(64),
  img_path     VARCHAR(512),
  user_account VARCHAR(64),
  is_party     VARCHAR(16),
  address      VARCHAR(512),
  create_date  DATETIME,
  update_date  DATETIME,
  create_user  VARCHAR(64),
  update_user  VARCHAR(64),
  is_deleted   INT,
  user_id      BIGINT,
  PRIMARY KEY (id)
);
CREATE TABLE IF NOT EXISTS member_team_relation (
  member_id BIGINT,
  team_id   BIGINT
);
CREATE TABLE IF NOT EXISTS uc_sys_organization (
  code VARCHAR(64),
  name VARCHAR(255)
);

-- system administration and SMS

-- personalisation menu tree (SystemPersonelityDao.getMenu, getMenuName)
CREATE TABLE IF NOT EXISTS SYSTEM_PERSONELITY_MENU (
    `CODE` VARCHAR(64) NOT NULL,
    `NAME` VARCHAR(255),
    `LEVEL` VARCHAR(8),
    PARENT_CODE VARCHAR(64)
);

-- which roles may receive which SMS template (PermissionsSmsDAO.selectSmsByRole)
CREATE TABLE IF NOT EXISTS PERMISSIONS_SMS (
    SMS_NO VARCHAR(64) NOT NULL,
    ROLE VARCHAR(64) NOT NULL
);
