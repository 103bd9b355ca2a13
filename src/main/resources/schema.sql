-- Tables and database functions that the native SQL uses and no entity makes; run at every start.

-- message templates by number (MessageTemplateDao.getTemplate)
CREATE TABLE IF NOT EXISTS MESSAGE_TEMPLATE (
    ID BIGINT AUTO_INCREMENT PRIMARY KEY,
    `NO` VARCHAR(64) NOT NULL UNIQUE,
    TITLE VARCHAR(255),
    CONTENT TEXT
);
