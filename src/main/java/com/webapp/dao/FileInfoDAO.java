/*
 * Looks up FILE_INFO rows by file id, disk path, or action and execution status, and saves or
 * updates single rows in their own transactions. The status listings each stop at 1000 rows and
 * have no ORDER BY, so which rows come back from a larger set is not fixed.
 */
package com.webapp.dao;

import com.webapp.domain.entity.FileInfo;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("fileInfoDAO")
public class FileInfoDAO extends AbstractDAO<FileInfo> {

    /**
     * The 1=1 prefix lets the AND condition be appended in the same way as the others.
     * uniqueResult returns null when nothing matches and throws when two rows share the file id.
     */
    public FileInfo getByFileId(String fileId) {
        String select = "select * from FILE_INFO where 1=1 "
                + "   and  FILE_ID = :fileId ";
        return (FileInfo) getSession().createNativeQuery(select).addEntity(FileInfo.class)
                .setParameter("fileId", fileId).uniqueResult();
    }

    /**
     * Returns up to 1000 WAIT rows for the action, in no specified order.
     */
    public List<FileInfo> listWait(String action) {
        String select = "select * from FILE_INFO where ACTION = :action "
                + "   and  EXECUTE_STATUS = 'WAIT' LIMIT 1000 ";
        return getSession().createNativeQuery(select).addEntity(FileInfo.class)
                .setParameter("action", action).list();
    }

    /**
     * Works like listWait but picks SUCCESS rows.
     */
    public List<FileInfo> listSuccess(String action) {
        String select = "select * from FILE_INFO where ACTION = :action "
                + "   and  EXECUTE_STATUS = 'SUCCESS' LIMIT 1000 ";
        return getSession().createNativeQuery(select).addEntity(FileInfo.class)
                .setParameter("action", action).list();
    }

    public List<FileInfo> getByDiskPath(String diskPath) {
        return find("where diskPath=? ", diskPath);
    }

    /**
     * When called through the Spring proxy, REQUIRES_NEW suspends the caller's transaction and
     * commits this update by itself, so the update stays even if the caller later rolls back.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void updateWithoutTransactionl(FileInfo fileInfo) {
        update(fileInfo);
    }

    /**
     * The save likewise commits in its own new transaction, whatever the caller's transaction does
     * afterwards.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void insertWithoutTransactionl(FileInfo fileInfo) {
        save(fileInfo);
    }
}
