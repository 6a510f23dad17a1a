/*
 * Picks a random starting number and counts upward until trial division finds a prime.
 */
package logarithm;

public class PrimeGen {
    private Integer From;
    private Integer Range;

    public PrimeGen(Integer iFrom, Integer iTo)
    {
        this.From = iFrom;
        this.Range = iTo - iFrom;

        // When iTo is not above iFrom, a span of 100 is used instead, so iFrom 50 and iTo 40 give
        // starts in [50, 150).
        if(this.Range <= 0)
        {
            this.Range = 100;
        }
    }
    public Integer generateRandomPrime()
    {
        // Starts in [iFrom, iFrom + Range) and steps up, so the prime can exceed iTo.
        Integer prime = this.From + (int) Math.abs((Math.random() * this.Range));

        while(!isPrime(prime))
        {
            prime++;
        }
        return prime;
    }
    public static boolean isPrime(Integer no)
    {
        if(no < 2)
        {
            return false;
        }

        // Tries every divisor below no, so 2 and 3 skip the loop and count as prime.
        for(int testNo = 2; testNo < no; testNo++)
        {
            if(no % testNo == 0)
            {
                return false;
            }
        }

        return true;
    }

}
