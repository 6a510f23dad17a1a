/*
 * Checks the number helpers against fixed values or against java.math.BigInteger as the reference:
 * SuperModulo.Modulo against modPow over small exhaustive ranges and ranges that pass the int
 * range, ExMath's GCD and LCM, and both primality tests with PrimeGen's random prime.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import logarithm.PrimeGen;

import org.junit.Test;

/**
 * The arithmetic the pages rest on.
 */
public class CoreRulesTest
{
    /**
     * The 50021 sweep needs Modulo to reduce before a product leaves int: 50000 squared is
     * 2,500,000,000, above Integer.MAX_VALUE 2,147,483,647.
     */
    @Test
    public void moduloIsTheDiscretePower()
    {
        // The small sweep includes a = 0 with e = 0, where modPow gives 1 for every n of at least
        // 2, so Modulo(0, 0, n) must give 1 too.
        for (int n = 2; n <= 60; n++)
            for (int a = 0; a < n; a++)
                for (int e = 0; e < 64; e++)
                    assertEquals(a + "^" + e + " mod " + n,
                            BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(n)).intValue(),
                            SuperModulo.Modulo(a, e, n));
        // past the overflow of an unreduced product: 2^2037 mod 2039 = 1020
        for (int a : new int[] { 2, 3, 1000, 2038 })
            for (int e = 1000; e <= 2037; e++)
                assertEquals(a + "^" + e + " mod 2039",
                        BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(2039)).intValue(),
                        SuperModulo.Modulo(a, e, 2039));
        // squares past the int range, and a base above the modulus
        for (int a : new int[] { 2, 50000, 100000 })
            for (int e = 1; e <= 1000; e++)
                assertEquals(a + "^" + e + " mod 50021",
                        BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(50021)).intValue(),
                        SuperModulo.Modulo(a, e, 50021));
    }

    @Test
    public void gcdAndLcm()
    {
        assertEquals(6, ExMath.GCD(12, 18));
        assertEquals(1, ExMath.GCD(16, 9));
        // 10·16 / GCD 2 = 80.
        assertEquals(80, ExMath.LCM(10, 16));
        // The last case works out as 46350·46380 = 2,149,713,000, above Integer.MAX_VALUE, and
        // that product over their GCD 30 gives the expected 71,657,100.
        assertEquals(12, ExMath.LCM(4, 6));
        // (p-1)(q-1) of the primes 46351 and 46381 passes the int range; their LCM does not
        assertEquals(71657100, ExMath.LCM(46350, 46380));
    }

    @Test
    public void primes()
    {
        assertFalse(PrimeGen.isPrime(1));
        assertTrue(PrimeGen.isPrime(2));
        assertTrue(PrimeGen.isPrime(257));
        // 187 is 11·17.
        assertFalse(PrimeGen.isPrime(187));
        assertTrue(ExMath.isPrime(257));
        // 255 is 3·5·17.
        assertFalse(ExMath.isPrime(255));
        assertFalse(ExMath.isPrime(0));
        assertFalse(ExMath.isPrime(1));
        // Twenty draws from PrimeGen(1000, 1100), each checked for primality and the lower bound
        // only.
        for (int i = 0; i < 20; i++)
        {
            int prime = new PrimeGen(1000, 1100).generateRandomPrime();
            assertTrue(prime + " from 1000", prime >= 1000 && PrimeGen.isPrime(prime));
        }
    }
}
