package com.umeng.fb;

/**
 * Stand-in for the Umeng SDK's feedback agent; the app declares it and calls nothing on it.
 */
public class FeedbackAgent {
}
