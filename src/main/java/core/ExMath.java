/*
 * Static integer helpers: GCD by trial division, LCM from the product and the GCD, powers by
 * repeated multiplication in Double and in int, and a trial-division prime test.
 */
package core;

public class ExMath 
{
    public static int GCD (int a, int b)
    {
        int s = (a<b) ? a : b;
        int gcd = 1;
        // Keeps the last i that divides both numbers; a zero or negative argument skips the loop
        // and yields 1.
        for (int i=1;i<=s;i++)
            if (a%i == 0 && b%i == 0)
                 gcd = i;

        return gcd;
    }

     public static int LCM (int a, int b)
    {
         // The product is taken in long before division; LCM(4, 6) = 24 / 2 = 12.
         double dLcm = Math.abs((long)a*b) / GCD(a,b);
         int lcm = (int)dLcm;

        return lcm;
    }

     public static Double myExp (int a, int exp)
     {
         Double res = 1.0;
        // An exp of zero or less leaves the result at 1.0.
        for (int i=exp;i>0;i--)
            res = res*a;

        return res;
     }

     public static int Exp (int a, int exp)
     {
         int res = 1;
        for (int i=exp;i>0;i--)
            res = res*a;

        return res;
     }

     static double GetMessageASCII(String msg)
    {
        for (int i=0;i<msg.length();i++)
        {
        }
        return 0;
    }

     public static boolean isPrime(Integer no)
     {
        if (no<2)
            return false;

        for (int testNo = 2; testNo<no;testNo++)
            if (no%testNo==0)
                return false;

        return true;
     }
}
