package unnamed

/** The investment repository as the DI and the use cases name it (see InvestmentRepository). */
interface InvestmentApi : InvestmentRepository
