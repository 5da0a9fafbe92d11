/*
 * Runs scheduled jobs on the default Quartz scheduler, which is fetched once and shared by every
 * method. Public operations build a job or trigger and pass each Quartz call through call, so any
 * checked SchedulerException reaches callers as an unchecked ServiceException. start must run
 * before jobs fire, and close shuts the scheduler down.
 */
package com.selvotix.core.framework.job.service;

import com.selvotix.core.framework.exception.ServiceException;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * Quartz调度器服务
 */
public class QuartzSchedulerService implements SchedulerService {

    /**
     * Obtained during construction, so a factory failure makes creating the service throw
     * ServiceException.
     */
    private final Scheduler scheduler = call(StdSchedulerFactory::getDefaultScheduler);

    public void start() {
        call(() -> { scheduler.start(); return null; });
    }

    public void close() {
        call(() -> { scheduler.shutdown(); return null; });
    }

    public JobKey addSchedulerByRunDate(Date time, Class<? extends Job> jobClass, String jobName) {
        return schedule(jobClass, jobName, TriggerBuilder.newTrigger().startAt(time));
    }

    public JobKey addRepeatDayScheduler(Class<? extends Job> jobClass, int day, String jobName) {
        // With no startAt, the trigger starts now; day 1 gives a 24-hour interval, day 3 a 72-hour
        // one.
        return schedule(jobClass, jobName, TriggerBuilder.newTrigger().withSchedule(SimpleScheduleBuilder.repeatHourlyForever(24 * day)));
    }

    public boolean deleteJob(JobKey jobKey) {
        return call(() -> scheduler.deleteJob(jobKey));
    }

    public boolean deleteAllJob() {
        // Snapshots the key set into a list before deleting.
        return call(() -> scheduler.deleteJobs(List.copyOf(scheduler.getJobKeys(GroupMatcher.anyJobGroup()))));
    }

    private JobKey schedule(Class<? extends Job> jobClass, String jobName, TriggerBuilder<?> trigger) {
        call(() -> scheduler.scheduleJob(JobBuilder.newJob(jobClass).withIdentity(jobName).build(), trigger.build()));
        // Job and key both use the default group, so this key matches the scheduled job.
        return new JobKey(jobName);
    }

    /**
     * Wraps every thrown exception, including runtime ones, in ServiceException.
     */
    private static <T> T call(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }
}
