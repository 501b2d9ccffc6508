/*
 * The a() override builds a fresh one-element list on each call, holding a new androidx
 * base-adapters DataBinderMapperImpl; the static block only creates an empty SparseIntArray.
 */
package com.bralazo.speed;

import android.util.SparseIntArray;

import f.l.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
  static {
    new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<a> a() {
    ArrayList<a> result = new ArrayList<a>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
