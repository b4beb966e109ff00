/*
 * Supplies RelationshipAutoConnectMachine objects through d_2 rather than Dagger's Factory.
 * create() returns one shared instance from a lazily loaded holder class, and each get()
 * constructs a new machine with no arguments.
 */
package com.zalvara.android.data.models.relationship;

import ky0.d_2;

public final class RelationshipAutoConnectMachine_Factory implements d_2<RelationshipAutoConnectMachine> {

  public static RelationshipAutoConnectMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelationshipAutoConnectMachine newInstance() {
    return new RelationshipAutoConnectMachine();
  }

  @Override
  public RelationshipAutoConnectMachine get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RelationshipAutoConnectMachine_Factory INSTANCE = new RelationshipAutoConnectMachine_Factory();
  }
}
