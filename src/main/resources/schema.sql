-- Tables and database functions that the native SQL uses and no entity makes; run at every start.

-- message templates by number (MessageTemplateDao.getTemplate)
CREATE TABLE IF NOT EXISTS MESSAGE_TEMPLATE (
    ID BIGINT AUTO_INCREMENT PRIMARY KEY,
    `NO` VARCHAR(64) NOT NULL UNIQUE,
    TITLE VARCHAR(255),
    CONTENT TEXT
);

-- plain text of a column written by MysqlAesUtil.aesEncrypt (AES_ENCRYPT + HEX); NULL stays NULL, a value that is not such ciphertext comes back unchanged
CREATE OR REPLACE FUNCTION aesDecrypt(content LONGTEXT CHARSET utf8mb4, aesKey VARCHAR(255) CHARSET utf8mb4) RETURNS LONGTEXT CHARSET utf8mb4 DETERMINISTIC RETURN IFNULL(CAST(AES_DECRYPT(UNHEX(content), aesKey) AS CHAR CHARACTER SET utf8mb4), content);

-- organisations, courts, areas, dictionary (slice 02)

-- OrganizationDao.saveOss/deleteOss (write), getChildOrg, getChildOrgCount, getOrgCount, getCaseNum*, getMediationOrg,
-- getOrgByDistance, exitRelation ... (read): organisation -> child organisation index.
CREATE TABLE IF NOT EXISTS ORGANIZATION_SERVICE_SEARCH (
  ID             BIGINT NOT NULL AUTO_INCREMENT,
  ORG_ID         BIGINT,
  ORG_NAME       VARCHAR(255),
  CHILD_ORG_ID   BIGINT,
  CHILD_ORG_NAME VARCHAR(255),
  `LEVEL`        INT,
  CREATE_TIME    DATETIME,
  TYPE           VARCHAR(50),
  PRIMARY KEY (ID)
);

-- OrganizationDao.saveOperation: log of an organisation going online/offline.
CREATE TABLE IF NOT EXISTS ORG_ONLINE_OPERATION_RECORD (
  ID          BIGINT NOT NULL AUTO_INCREMENT,
  ORG_ID      BIGINT,
  STATUS      INT,
  CREATE_TIME DATETIME,
  PRIMARY KEY (ID)
);

-- OrganizationDao.getOrgAndYh: organisation for a YH area code (SELECT * into a map, reference data).
CREATE TABLE IF NOT EXISTS ORG_AND_YH (
  ID         BIGINT NOT NULL AUTO_INCREMENT,
  ORG_ID     BIGINT,
  YH_AD_CODE VARCHAR(64),
  PRIMARY KEY (ID),
  KEY IDX_ORG_AND_YH_CODE (YH_AD_CODE)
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
  PRIMARY KEY (ID),
  KEY IDX_CAUSE_PARENT (PARENT_ID)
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

-- mediators and evaluations (slice 03)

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
  USER_DETAIL_ID BIGINT NOT NULL,
  KEY IDX_EVALUATE_PERSONNEL_EVALUATE (LAW_CASE_EVALUATE_ID),
  KEY IDX_EVALUATE_PERSONNEL_USER (USER_DETAIL_ID)
);

-- cases (slice 04)

-- WORK_CALENDER: hourly working calendar with precomputed deadlines (LawCaseDao.getIsWorking, getRownum, getDate;
-- AnalyzeHomePageDao, ApiDataListDao.getExamineForm, StatisticalReportDAO). Joined on DATE_FORMAT(x,'%Y-%m-%d %H');
-- DATE_TWO_TIME/DATE_THREE_TIME are the deadlines 2 and 3 working days later. Reference data, pre-generated.
CREATE TABLE IF NOT EXISTS WORK_CALENDER (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  DATE_TIME VARCHAR(13) NOT NULL,
  IS_WORKING_DAY INT NOT NULL DEFAULT 1,
  DATE_TWO_TIME DATETIME,
  DATE_THREE_TIME DATETIME,
  UNIQUE KEY UK_WORK_CALENDER_DATE_TIME (DATE_TIME)
);

-- WORK_CALENDER_TEMP: one row per day (LawCaseDao.getCalendar: DAY_TIME, DATE_TIME BETWEEN :startTime AND :endTime;
-- ApiDataListDao.basicIndicatorsRate: left(time,10) = DAY_TIME, DATE_TWO_TIME;
-- WorkCalenderTempDao.selectInterval: working days counted by IS_WORKING_DAY = 1 and DAY_TIME range)
CREATE TABLE IF NOT EXISTS WORK_CALENDER_TEMP (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  DAY_TIME VARCHAR(10) NOT NULL,
  DATE_TIME DATETIME,
  IS_WORKING_DAY INT NOT NULL DEFAULT 1,
  DATE_TWO_TIME DATETIME,
  UNIQUE KEY UK_WORK_CALENDER_TEMP_DAY_TIME (DAY_TIME)
);

-- LENDERS: lender blacklist checked at case acceptance (ApiAcceptCaseDao.isLender); ID_CARD holds aesEncrypt(idCard)
CREATE TABLE IF NOT EXISTS LENDERS (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ID_CARD VARCHAR(255),
  DEL_FLAG INT NOT NULL DEFAULT 0,
  KEY IDX_LENDERS_ID_CARD (ID_CARD)
);

-- MISSING_PERSON: missing-person list (ApiAcceptCaseDao.isMissingPerson); NAME holds aesEncrypt(name)
CREATE TABLE IF NOT EXISTS MISSING_PERSON (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  NAME VARCHAR(255),
  DEL_FLAG INT NOT NULL DEFAULT 0,
  KEY IDX_MISSING_PERSON_NAME (NAME)
);

-- AREA: legacy area list, distinct from AREAS (DisputesDAO.getStreet: NAME where LEVEL = '4', grouped by ID)
CREATE TABLE IF NOT EXISTS AREA (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  NAME VARCHAR(255),
  `LEVEL` VARCHAR(4)
);

-- administrative cases (slice 07)

-- CHATROOM_MESSAGE: messages of the consultation chat rooms; read only for the latest message time of a room
-- (ApiChatroomDetailDao.getNewMessageDate: CREATE_TIME of a CHATROOM_ID, newest first)
CREATE TABLE IF NOT EXISTS CHATROOM_MESSAGE (
  ID BIGINT AUTO_INCREMENT PRIMARY KEY,
  CHATROOM_ID VARCHAR(64),
  CREATE_TIME DATETIME(6),
  KEY IDX_CHATROOM_MESSAGE_ROOM (CHATROOM_ID, CREATE_TIME)
);
