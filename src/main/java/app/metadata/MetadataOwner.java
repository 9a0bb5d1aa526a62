/*
 * Declaration contract whose getters give access to its package, type table, constructors table
 * and a name resolver.
 */
package app.metadata;

import declarations.Declaration;
import declarations.MemberDeclaration;

import messages.PackageInfo;

import tables.ConstructorsTable;
import tables.TypeTable;

public interface MetadataOwner extends Declaration, MemberDeclaration {
    PackageInfo getPackage();
    TypeTable getTypeTable();
    ConstructorsTable getConstructorsTable();
    MetadataNamed getNameResolver();
}
