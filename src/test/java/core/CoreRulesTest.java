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
    @Test
    public void moduloIsTheDiscretePower()
    {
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
    }

    @Test
    public void gcdAndLcm()
    {
        assertEquals(6, ExMath.GCD(12, 18));
        assertEquals(1, ExMath.GCD(16, 9));
        assertEquals(80, ExMath.LCM(10, 16));
        assertEquals(12, ExMath.LCM(4, 6));
    }

    @Test
    public void primes()
    {
        assertFalse(PrimeGen.isPrime(1));
        assertTrue(PrimeGen.isPrime(2));
        assertTrue(PrimeGen.isPrime(257));
        assertFalse(PrimeGen.isPrime(187));
        assertTrue(ExMath.isPrime(257));
        assertFalse(ExMath.isPrime(255));
        assertFalse(ExMath.isPrime(0));
    }
}
