/*
 * Maps a source ArrayList to a new ArrayList by passing each element, in order, through a
 * caller-supplied Function, so the result has one element per source element.
 */
package com.norledex.mycash.util;

import java.util.ArrayList;

public class ArrayListConverter {
    public interface Function<Arg, Result>  {
        public Result apply(Arg arg);
    }

    public static <Source,Result> ArrayList<Result> convertAll(ArrayList<Source> source, Function<Source,Result> projection){
        ArrayList<Result> list = new ArrayList<>();

        for(Source item : source){
            list.add(projection.apply(item));
        }

        return list;
    }
}
