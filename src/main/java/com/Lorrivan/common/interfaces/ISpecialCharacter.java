package com.Lorrivan.common.interfaces;

/**
 * Marks the named characters (EntityManager.SpecialCharacters) apart from the common mobs.
 */
public interface ISpecialCharacter
{
}
