package event

/** Posted on the event bus once a report of a review has been sent. */
class ReportSentEvent
