package com.talnenex.formula1data.model.entities;

/**
 * marker interface
 * client API response types, translated to/from Realm objects
 */
public interface ClientEntity {
}
