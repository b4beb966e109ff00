package core

/** What a finished job hands its callback (jobs.JobCallback). */
class JobResult
