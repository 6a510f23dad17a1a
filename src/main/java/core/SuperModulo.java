/*
 * Computes A^E mod N: arr[i] holds A squared i times mod N, and each set bit of E, lowest first,
 * multiplies arr[i] into pom.
 */
package core;

public class SuperModulo
{
    public static int Modulo(int A, int E, int N )
    {
        String s = Integer.toString( E, 2 );
        int len = s.length();
        long pom = 1;

        long[] arr = new long[s.length()+1];
        arr[0] = A;

        for (int i=0; i< s.length() ;i++ )
        {
            arr[i+1] = (arr[i] * arr[i]) % N;
        }

        for (int i=0; i< s.length()  ;i++ )
        {
            if (s.charAt(len-1) != '0' )
                pom = pom * arr[i] % N;
            len--;
        }

        return (int)(pom % N);
    }
}
