package ru.cysaria.new101ru.features.model.blockPoll;

/**
 * Gson model for one entry of About's "containExecutors". No caller reads its keys, so none is
 * mapped.
 */
public class ContainExecutor_ {
}
