package com.hyphenate.chatdemo.common.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hyphenate.chatdemo.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * em_users 表：contact = 0 好友，1 黑名单；lastModifyTimestamp 为资料更新时间
 */
@Dao
public interface EmUserDao {

    /**
     * REPLACE: a row with the same username is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(EmUserEntity... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<EmUserEntity> users);

    /**
     * Same query as loadUserByUserId, but observed via LiveData.
     */
    @Query("select * from em_users where username = ?")
    LiveData<List<EaseUser>> loadUserById(String arg0);

    @Query("select * from em_users where username = ?")
    List<EaseUser> loadUserByUserId(String arg0);

    @Query("select * from em_users where contact = 0")
    LiveData<List<EaseUser>> loadUsers();

    @Query("select username from em_users")
    List<String> loadAllUsers();

    @Query("select * from em_users")
    List<EaseUser> loadAllEaseUsers();

    @Query("select * from em_users where contact = 0 or contact = 1")
    List<EaseUser> loadAllContactUsers();

    @Query("select * from em_users where contact = 1")
    LiveData<List<EaseUser>> loadBlackUsers();

    @Query("select * from em_users where contact = 1")
    List<EaseUser> loadBlackEaseUsers();

    @Query("select * from em_users where contact = 0")
    List<EaseUser> loadContacts();

    @Query("select username from em_users where contact = 0 or contact = 1")
    List<String> loadContactUsers();

    /**
     * Same time test as loadTimeOutEaseUsers, limited to rows with contact = 1.
     */
    @Query("select username from em_users where lastModifyTimestamp + ?  <= ? and contact = 1")
    List<String> loadTimeOutFriendUser(long arg0, long arg1);

    /**
     * Rows with lastModifyTimestamp + arg0 <= arg1. For example, arg0 = 1000 and arg1 = 5000
     * return rows last updated at 4000 or earlier.
     */
    @Query("select username from em_users where lastModifyTimestamp + ?  <= ?")
    List<String> loadTimeOutEaseUsers(long arg0, long arg1);

    @Query("delete from em_users")
    int clearUsers();

    @Query("delete from em_users where contact = 1")
    int clearBlackUsers();

    @Query("delete from em_users where username = ?")
    int deleteUser(String arg0);

    /**
     * Returns the number of rows changed; 0 if that username is not stored.
     */
    @Query("update em_users set contact = ?  where username = ?")
    int updateContact(int arg0, String arg1);
}
