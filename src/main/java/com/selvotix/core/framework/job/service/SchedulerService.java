package com.selvotix.core.framework.job.service;

import com.selvotix.core.framework.exception.ServiceException;

import java.util.Date;

import org.quartz.Job;
import org.quartz.JobKey;

/**
 * 调度器服务
 *
 */
public interface SchedulerService {


    /**
     * 開始调度器
     */
    void start();

    /**
     * 關閉调度器
     */
    void close();


    /**
     * 添加定时任务器，指定具体时间
     *
     * @param time
     * @param jobClass
     * @param jobName
     */
    JobKey addSchedulerByRunDate(Date time, Class<? extends Job> jobClass, String jobName) throws ServiceException;

    /**
     * 添加定时任务器，间隔天执行
     *
     * @param jobClass
     * @param day
     * @param jobName
     */
    JobKey addRepeatDayScheduler(Class<? extends Job> jobClass, int day, String jobName) throws ServiceException;

    /**
     * 删除job
     *
     * @param jobKey
     */
    boolean deleteJob(JobKey jobKey) throws ServiceException;

    /**
     * 删除所有job
     */
    boolean deleteAllJob() throws ServiceException;


}
