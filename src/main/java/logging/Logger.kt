package logging

/** The same log as [Logger2], under the name some callers use. */
typealias Logger = Logger2
