/*
 * Supplies RelationshipStateMachine objects through d_2. create() returns the one factory held by
 * a lazily initialized nested class, and get() returns a new no-argument machine on each call.
 */
package com.zalvara.android.data.models.relationship;

import ky0.d_2;

public final class RelationshipStateMachine_Factory implements d_2<RelationshipStateMachine> {

  @Override
  public RelationshipStateMachine get() {
    return newInstance();
  }

  public static RelationshipStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelationshipStateMachine newInstance() {
    return new RelationshipStateMachine();
  }

  private static final class InstanceHolder {

    private static final RelationshipStateMachine_Factory INSTANCE = new RelationshipStateMachine_Factory();
  }
}
